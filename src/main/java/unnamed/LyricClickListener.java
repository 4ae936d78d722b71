/*
 * Click listener for the lyric screen whose kind picks the action: kind 0 closes the activity,
 * kind 1 toggles the current song's favorite state, and any other kind sends a missing-lyrics
 * feedback report. The toggle and the report each launch a task on the activity's view model and
 * attach success and error handlers to the returned handle.
 */
package unnamed;

import android.view.View;

import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.lyric.LyricActivity;

public final class LyricClickListener implements View.OnClickListener {
    public final LyricActivity activity;
    public final int kind;

    public LyricClickListener(LyricActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stays true unless the song is already favorited, and is passed with the song to both
        // handlers.
        boolean adding = true;
        switch (kind) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // Without a logged-in session no request is made and the login dialog is shown
                // instead; a null song does nothing.
                if (new UserSession().isLoggedIn()) {
                    SongInfo song = activity.getBinding().getSong();
                    if (song != null) {
                        Integer favorite = song.isFavorite();
                        TaskHandle handle;
                        // A null favorite flag or any value other than 1 counts as not favorited
                        // and saves it with adding true, while 1 removes it with adding false.
                        if (favorite == null || favorite.intValue() != 1) {
                            TaskViewModel viewModel = activity.getTaskViewModel();
                            int songId = song.getSongId();
                            String songType = song.getSongType();
                            handle = viewModel.launchTask(new FavoriteSongRequest(songId, songType, true));
                        } else {
                            TaskViewModel viewModel = activity.getTaskViewModel();
                            int songId = song.getSongId();
                            String songType = song.getSongType();
                            handle = viewModel.launchTask(new FavoriteSongRequest(songId, songType, false));
                            adding = false;
                        }
                        FavoriteSuccessHandler onSuccess = new FavoriteSuccessHandler(song, adding, activity, 2);
                        FavoriteErrorHandler onFailure = new FavoriteErrorHandler(song, adding, activity, 2);
                        handle.onSuccess = onSuccess;
                        handle.onError = onFailure;
                    }
                } else {
                    new UserSession().showLoginDialog(activity);
                }
                return;
            }
            default: {
                LoadingDialog dialog = activity.getLoadingDialog();
                // Back presses and outside touches cannot dismiss the dialog, so it stays until
                // closed from code.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                TaskViewModel viewModel = activity.getTaskViewModel();
                PlayerController player = LyricActivity.currentPlayer();

                SongInfo current;
                String videoId;
                // With no player or no current song the id is null, and string concatenation then
                // appends the text "null".
                if (player != null && (current = player.getCurrentSong()) != null) {
                    videoId = current.getVideoId();
                } else {
                    videoId = null;
                }
                // A fixed prefix followed by the video id, so id abc yields that prefix then abc.
                String message = "[\u627e\u4e0d\u5230\u6b4c\u66f2\u6b4c\u8bcd]=" + videoId;
                TaskHandle handle = viewModel.launchTask(new FeedbackRequest(1, null, viewModel, message));
                // Both handlers get the activity and the same kind value 1.
                FeedbackSuccessHandler onSuccess = new FeedbackSuccessHandler(activity, 1);
                FeedbackErrorHandler onFailure = new FeedbackErrorHandler(activity, 1);
                handle.onSuccess = onSuccess;
                handle.onError = onFailure;
                return;
            }
        }
    }
}
