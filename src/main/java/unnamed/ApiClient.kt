package unnamed

import com.intlscapp.hjmusic.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The one Retrofit client over MusicApi. Its base URL is the music_server_url setting in res/values. */
object ApiClient {
    private var api: MusicApi? = null

    @JvmStatic
    @Synchronized
    fun service(): MusicApi = api ?: Retrofit.Builder()
        .baseUrl(AppContextProvider.getContext().getString(R.string.music_server_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MusicApi::class.java)
        .also { api = it }
}
