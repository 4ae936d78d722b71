/*
 * Builds the Retrofit service lazily, once, over one shared OkHttp client whose interceptor adds
 * the uid header.
 */
package unnamed

import com.intlscapp.hjmusic.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client over MusicApi. Its base URL is the music_server_url setting in res/values;
 * a logged-in user's uid (UserSession) goes with every request in the "uid" header.
 */
object ApiClient {
    private var api: MusicApi? = null

    /** The HTTP client under the API (tests wait for its calls and empty its pool between servers). */
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val uid = UserSession().userId
            val request = chain.request()
            chain.proceed(if (uid.isEmpty()) request else request.newBuilder().header("uid", uid).build())
        }
        .build()

    @JvmStatic
    @Synchronized
    fun service(): MusicApi = api ?: Retrofit.Builder()
        .baseUrl(AppContextProvider.getContext().getString(R.string.music_server_url))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MusicApi::class.java)
        .also { api = it }
}
