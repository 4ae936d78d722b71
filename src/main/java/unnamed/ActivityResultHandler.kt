/*
 * Picker callback that reads the chosen image whole into memory, sends it as a multipart upload
 * while a loading view shows, and on success stores the upload and redraws the page.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.UploadFileInfo
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The edit page's picked cover image (kind 17): uploads it; the uploaded file becomes the cover
 * shown and saved. No image, or an unreadable one, shows the pick-failed message.
 */
class ActivityResultHandler(private val kind: Int, private val fragment: PlaylistDetailEditFragment) :
    ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null uri, a stream that cannot open, or any exception while reading all leave bytes
        // null, so one message covers them.
        val bytes = result?.let { uri ->
            runCatching { fragment.requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
        }
        if (bytes == null) {
            ToastUtils.show(fragment.getString(R.string.picture_choose_failed))
            return
        }
        val part = MultipartBody.Part.createFormData("file", "cover.jpg", RequestBody.create(MediaType.parse("image/*"), bytes))
        fragment.showLoading()
        val handle = fragment.taskViewModel.launchTask { ApiClient.service().uploadFile(part) }
        // Setting playlistInfo's thumbnail before rebinding makes the page show the uploaded
        // cover; uploadFileInfo keeps the upload for the save.
        handle.onSuccess = { data ->
            fragment.dismissLoading()
            val upload = data as UploadFileInfo
            fragment.uploadFileInfo = upload
            fragment.playlistInfo?.thumbnail = upload.thumbnail
            fragment.binding.setPlaylistInfo(fragment.playlistInfo)
        }
        handle.onError = { _, msg ->
            fragment.dismissLoading()
            ToastUtils.show(msg as String?)
        }
    }
}
