package unnamed

import android.content.pm.PackageManager
import com.google.gson.Gson
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.service.MediaPlayService
import com.lanrovex.music.page.base.BaseActivity
import com.lanrovex.music.page.base.BaseDialogFragment
import com.lanrovex.music.page.base.BaseFragment
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.play.PlayCommentDialogFragment
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import java.util.UUID

/**
 * Runs one of many small actions chosen by caseId, each casting target to the type that case
 * expects. A target of the wrong type throws ClassCastException, and any other caseId does
 * nothing.
 */
class TaskDispatcher(@JvmField val caseId: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Cases that do not return (19, 21) fall through to the Unit return after the when.
        when (caseId) {
            1 -> {
                val p = target as HomeDataInfo.Banner
                val params = p.params
                val song = Gson().fromJson(params, SongInfo::class.java)
                // With no media service or player the song is not queued, but the play-detail
                // event and the tracking call below still run.
                val player = MusicApp.mediaPlayService?.player
                if (player != null) {
                    player.playSongs(listOf(song), 0)
                }
                LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
                EventTracker.track("banner_song", song.songId)
                return Unit
            }
            2 -> {
                val p = target as BaseActivity<*>
                return AppDialog(p, R.style.CommonDialogStyle)
            }
            3 -> {
                val p = target as BaseDialogFragment<*>
                return AppDialog(p.requireContext(), R.style.CommonDialogStyle)
            }
            4 -> {
                val p = target as BaseFragment<*>
                return AppDialog(p.requireContext(), R.style.CommonDialogStyle)
            }
            13 -> {
                val p = target as LoginActivity
                val applicationInfo = p.packageManager.getApplicationInfo(p.packageName, PackageManager.GET_META_DATA)
                // Reads the client id from the manifest meta-data; Bundle.getString yields null
                // when the key is absent.
                val string = applicationInfo.metaData.getString("GOOGLE_LOGIN_CLIENT_ID")
                return string
            }
            14 -> {
                val p = target as MediaPlayService
                return PlayServiceBinder(p)
            }
            19 -> {
                val p = target as PlayCommentDialogFragment
                p.loadComments()
            }
            21 -> {
                val p = target as PlayMenuDialogFragment
                val string = p.getString(R.string.report_video_success)
                ToastUtils.show(string)
            }
            27 -> {
                // A new random UUID is produced on every call, and the target is not read.
                val uuid = UUID.randomUUID()
                return uuid.toString()
            }
        }
        return Unit
    }
}
