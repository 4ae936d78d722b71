/*
 * Declares the HTTP endpoints of the music back end as a Retrofit interface, with one method per
 * call. Writes mostly go as form-encoded POST bodies, removals go as DELETE requests with query
 * parameters, and reads go as GET requests with query parameters, many of them paged by current
 * and size. Every method except saveBuriedPoint is a suspend function that returns the decoded
 * NetResource envelope holding its typed payload. ApiRequestCoroutine reaches login, likeSong and
 * unlikeSong through ApiClient.service().
 */
package unnamed

import com.lanrovex.music.logic.bean.AppConfigInfo
import com.lanrovex.music.logic.bean.GuideInfo
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.LyricsInfo
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.logic.bean.SongCommentInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.bean.UploadFileInfo
import com.lanrovex.music.logic.bean.UserInfo
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.lanrovex.music.logic.bean.YtbSearchHotWordsInfo
import com.lanrovex.music.net.NetResource
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries.
 */
interface MusicApi {

    /**
     * Sends the four values as a form body, and a null loginType leaves that field out because
     * Retrofit skips null Field values. ApiRequestCoroutine passes the lowercase default locale
     * language and the short time zone name without daylight saving.
     */
    @FormUrlEncoded
    @POST("/tyjq/common/login")
    suspend fun login(
        @Field("loginType") type: Int?,
        @Field("token") token: String,
        @Field("language") language: String,
        @Field("timeZone") timeZone: String
    ): NetResource<UserInfo>

    /**
     * Fetches configuration for one region, with the code sent as regionCode in the form body.
     */
    @FormUrlEncoded
    @POST("/tyjq/configdata")
    suspend fun getAppConfig(@Field("regionCode") code: String): NetResource<AppConfigInfo>

    /**
     * Marks a song as a favorite, where songId and songType together name the song;
     * removeSongFavorite sends the same pair as query parameters to undo it.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/song/favorite/save")
    suspend fun favoriteSong(@Field("songId") songId: Int?, @Field("songType") songType: String): NetResource<Any>

    @DELETE("/tyjq/user/song/favorite/remove")
    suspend fun removeSongFavorite(
        @Query("songId") songId: Int?,
        @Query("songType") songType: String
    ): NetResource<Any>

    /**
     * Has the same shape as favoriteSong under the laud path, and unlikeSong below sends the pair
     * in the query string instead; ApiRequestCoroutine picks between the two by caseIndex 1 or 0.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/song/laud/save")
    suspend fun likeSong(@Field("songId") songId: Int?, @Field("songType") songType: String): NetResource<Any>

    @DELETE("/tyjq/user/song/laud/remove")
    suspend fun unlikeSong(@Query("songId") songId: Int?, @Query("songType") songType: String): NetResource<Any>

    /**
     * Removal calls carry their ids in the query string, since these DELETE requests have no form
     * body.
     */
    @DELETE("/tyjq/user/playlist/song/remove")
    suspend fun removePlaylistSong(@Query("dataId") dataId: String): NetResource<Any>

    @DELETE("/tyjq/user/playlist/remove")
    suspend fun removeUserPlaylist(@Query("userPlaylistId") userPlaylistId: String): NetResource<Any>

    @DELETE("/tyjq/user/delete")
    suspend fun deleteUser(): NetResource<Any>

    @DELETE("/tyjq/user/singer/subscribe/remove")
    suspend fun unsubscribeSinger(@Query("singerId") singerId: Int): NetResource<Any>

    @DELETE("/tyjq/user/playlist/favorite/remove")
    suspend fun removeFavoritePlaylist(@Query("playlistId") playlistId: Int?): NetResource<Any>

    /**
     * singerId is a non-null Int here and in unsubscribeSinger, so it is always sent; the playlist
     * favorite pair takes Int? and drops the field when it is null.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/singer/subscribe/save")
    suspend fun subscribeSinger(@Field("singerId") singerId: Int): NetResource<Any>

    @FormUrlEncoded
    @POST("/tyjq/user/playlist/favorite/save")
    suspend fun favoritePlaylist(@Field("playlistId") playlistId: Int?): NetResource<Any>

    /**
     * Creates a user playlist, and all four fields are non-null, so each one is sent even when it
     * is an empty string.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/save")
    suspend fun savePlaylist(
        @Field("title") title: String,
        @Field("file") file: String,
        @Field("intro") intro: String,
        @Field("thumbnail") thumbnail: String
    ): NetResource<Any>

    /**
     * The Kotlin parameter is named playlistId, but it goes on the wire as userPlaylistId, and a
     * null id leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/edit")
    suspend fun editUserPlaylist(
        @Field("file") file: String,
        @Field("intro") intro: String,
        @Field("thumbnail") thumbnail: String,
        @Field("title") title: String,
        @Field("userPlaylistId") playlistId: Int?
    ): NetResource<Any>

    /**
     * Adds one song to several playlists in one call: Retrofit sends each list element as its own
     * field, so ids [3, 7] become userPlaylistId=3&userPlaylistId=7, and an empty list sends no
     * such field.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/song/add")
    suspend fun addSongToUserPlaylist(
        @Field("songId") songId: Int?,
        @Field("songType") songType: String,
        @Field("userPlaylistId") playlistIds: List<Int>
    ): NetResource<Any>

    @FormUrlEncoded
    @POST("/tyjq/song/comment/save")
    suspend fun saveSongComment(
        @Field("songId") songId: Int,
        @Field("songType") songType: String,
        @Field("content") content: String
    ): NetResource<Any>

    /**
     * Adds a search result to playlists, with each list element sent as a separate parentId field;
     * a null duration or viewCount drops that field from the body.
     */
    @FormUrlEncoded
    @POST("/tyjq/search/playlist/song/add")
    suspend fun addSearchSong(
        @Field("duration") duration: Int?,
        @Field("thumbnail") thumbnail: String,
        @Field("title") title: String,
        @Field("videoId") videoId: String,
        @Field("viewCount") viewCount: Long?,
        @Field("parentId") playlistIds: List<Int>
    ): NetResource<Any>

    /**
     * Sends an analytics event with ten generic kwarg slots. This is the one method that is not
     * suspend, so the returned Call sends nothing until execute or enqueue is called on it.
     */
    @FormUrlEncoded
    @POST("/tyjq/buriedpoint/save")
    fun saveBuriedPoint(
        @Field("event") event: String,
        @Field("sessionId") sessionId: String,
        @Field("eventTime") eventTime: String,
        @Field("local") local: String,
        @Field("uuid") uuid: String,
        @Field("phoneModel") phoneModel: String,
        @Field("kwarg1") kwarg1: String,
        @Field("kwarg2") kwarg2: String,
        @Field("kwarg3") kwarg3: String,
        @Field("kwarg4") kwarg4: String,
        @Field("kwarg5") kwarg5: String,
        @Field("kwarg6") kwarg6: String,
        @Field("kwarg7") kwarg7: String,
        @Field("kwarg8") kwarg8: String,
        @Field("kwarg9") kwarg9: String,
        @Field("kwarg10") kwarg10: String
    ): Call<NetResource<Any>>

    /**
     * Posts a share event, and the envelope carries a String payload.
     */
    @FormUrlEncoded
    @POST("/tyjq/common/share/url")
    suspend fun postShareUrl(
        @Field("bizId") bizId: Int,
        @Field("category") category: String,
        @Field("shareTime") shareTime: String
    ): NetResource<String>

    @FormUrlEncoded
    @POST("/tyjq/common/feedback")
    suspend fun sendFeedback(@Field("content") content: String): NetResource<Any>

    /**
     * Reports content, with dataType sent as an Int tag next to dataId.
     */
    @FormUrlEncoded
    @POST("/tyjq/common/report")
    suspend fun reportContent(
        @Field("content") content: String,
        @Field("dataId") dataId: String,
        @Field("dataType") dataType: Int
    ): NetResource<Any>

    /**
     * Registers the device's Firebase Cloud Messaging token with the server.
     */
    @FormUrlEncoded
    @POST("/tyjq/fcm/register/token")
    suspend fun registerFcmToken(@Field("fcmToken") fcmToken: String): NetResource<Any>

    /**
     * Uploads one multipart part. The caller builds the MultipartBody.Part, including its form
     * name and file name, and the reply carries UploadFileInfo.
     */
    @Multipart
    @POST("/tyjq/common/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): NetResource<UploadFileInfo>

    /**
     * Returns a paged list of singers filtered by name, with current and size sent in the query
     * string.
     */
    @GET("/tyjq/singer/page")
    suspend fun getSingerPage(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("name") name: String
    ): NetResource<ListData<SingerInfo>>

    @GET("/tyjq/recommend/song/page")
    suspend fun getRecommendSongPage(): NetResource<ListData<SongInfo>>

    @GET("/tyjq/song/page")
    suspend fun getSongPage(
        @Query("singerId") singerId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * songId is a String here, while the other song calls take an Int.
     */
    @GET("/tyjq/song/detail")
    suspend fun getSongDetail(
        @Query("songId") songId: String,
        @Query("songType") songType: String
    ): NetResource<SongInfo>

    /**
     * Returns a paged list of comments for one song, keyed by the same songId and songType pair
     * that saveSongComment posts with.
     */
    @GET("/tyjq/song/comment/list")
    suspend fun getSongComments(
        @Query("songId") songId: Int,
        @Query("songType") songType: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongCommentInfo>>

    @GET("/tyjq/search/hot/singer")
    suspend fun getHotSingers(): NetResource<List<SingerInfo>>

    /**
     * Declared as a POST with no parameters, unlike the other reads without parameters, which use
     * GET.
     */
    @POST("/tyjq/search/word")
    suspend fun getHotSearchWords(): NetResource<List<YtbSearchHotWordsInfo>>

    /**
     * Looks up lyrics by videoId rather than by songId.
     */
    @GET("/tyjq/song/lyrics")
    suspend fun getLyrics(@Query("videoId") videoId: String): NetResource<LyricsInfo>

    @GET("/tyjq/user/singer/subscribe/list")
    suspend fun getSubscribedSingers(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SingerInfo>>

    @GET("/tyjq/index/banner")
    suspend fun getBanners(): NetResource<List<HomeDataInfo.Banner>>

    @GET("/tyjq/user/song/favorite/page")
    suspend fun getFavoriteSongPage(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * A null plateId leaves that query parameter out.
     */
    @GET("/tyjq/playlist/page")
    suspend fun getPlaylistPage(
        @Query("plateId") plateId: Int?,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<PlaylistInfo>>

    @GET("/tyjq/index/transition/page")
    suspend fun getGuidePages(): NetResource<List<GuideInfo>>

    @GET("/tyjq/playlist/detail")
    suspend fun getPlaylistDetail(@Query("playlistId") playlistId: Int): NetResource<PlaylistInfo>

    @GET("/tyjq/playlist/song/page")
    suspend fun getPlaylistSongPage(
        @Query("playlistId") playlistId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * Returns a paged listening log, and saveSongLog below posts entries under the same log path.
     */
    @GET("/tyjq/user/song/log/Page")
    suspend fun getSongLogPage(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    @FormUrlEncoded
    @POST("/tyjq/user/song/log/save")
    suspend fun saveSongLog(@Field("songId") songId: Int, @Field("songType") songType: String): NetResource<Any>

    /**
     * Returns all of the user's playlists in one call, without paging.
     */
    @GET("/tyjq/user/playlist/all")
    suspend fun getUserPlaylists(): NetResource<UserPlaylistInfo>

    @GET("/tyjq/user/playlist/song/page")
    suspend fun getUserPlaylistSongPage(
        @Query("userPlaylistId") userPlaylistId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    @GET("/tyjq/user/playlist/detail")
    suspend fun getUserPlaylistDetail(@Query("playlistId") playlistId: Int): NetResource<PlaylistInfo>

    /**
     * Searches singers by keyword, and the paging values go in the form body rather than the query
     * string.
     */
    @POST("/tyjq/search/singer")
    @FormUrlEncoded
    suspend fun searchSingers(
        @Field("keyword") keyword: String,
        @Field("current") current: Int,
        @Field("size") size: Int
    ): NetResource<ListData<SingerInfo>>

    /**
     * Song search returns a plain list rather than a ListData page.
     */
    @GET("/tyjq/song/search")
    suspend fun searchSongs(@Query("keyword") keyword: String): NetResource<List<SongInfo>>

    /**
     * Returns home sections as a list of HomeDataInfo, while getBanners returns the nested Banner
     * type on its own.
     */
    @GET("/tyjq/index/data")
    suspend fun getHomeData(): NetResource<List<HomeDataInfo>>
}
