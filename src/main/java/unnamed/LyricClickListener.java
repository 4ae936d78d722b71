package unnamed;

import android.view.View;

import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.lyric.LyricActivity;

/**
 * One click listener for three lyric-screen actions chosen by kind: 0 closes, 1 toggles favorite,
 * and any other value sends feedback about lyrics.
 */
public final class LyricClickListener implements View.OnClickListener {
    public final LyricActivity activity;
    public final int kind;

    public LyricClickListener(LyricActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        boolean adding = true;
        switch (kind) {
            case 0: {
                int requestCode = LyricActivity.REQUEST_CODE;
                activity.finish();
                return;
            }
            case 1: {
                int requestCode = LyricActivity.REQUEST_CODE;
                // When not logged in, the login screen is shown and no request is sent.
                if (LoginManager.getInstance().isLoggedIn()) {
                    SongInfo song = ((ActivityLyricBinding) activity.getBinding()).song;
                    // With no bound song the click does nothing.
                    if (song != null) {
                        Integer favorite = song.isFavorite();
                        TaskHandle handle;
                        // A null favorite flag or any value other than 1 counts as not favorited
                        // and sends action 0 with adding true, while 1 sends action 2 with adding
                        // false.
                        if (favorite == null || favorite.intValue() != 1) {
                            TaskViewModel viewModel = activity.getTaskViewModel();
                            int songId = song.getSongId();
                            String songType = song.getSongType();
                            handle = viewModel.launchTask(new FavoriteRequest(songId, 0, null, viewModel, songType));
                        } else {
                            TaskViewModel viewModel = activity.getTaskViewModel();
                            int songId = song.getSongId();
                            String songType = song.getSongType();
                            handle = viewModel.launchTask(new FavoriteRequest(songId, 2, null, viewModel, songType));
                            adding = false;
                        }
                        // Both handlers get the same adding flag, so they act on the direction
                        // that was actually requested.
                        FavoriteSuccessHandler onSuccess = new FavoriteSuccessHandler(song, adding, activity, 2);
                        FavoriteErrorHandler onFailure = new FavoriteErrorHandler(song, adding, activity, 2);
                        handle.onSuccess = onSuccess;
                        handle.onFailure = onFailure;
                    }
                } else {
                    LoginManager.getInstance().showLogin(activity);
                }
                return;
            }
            default: {
                int requestCode = LyricActivity.REQUEST_CODE;
                activity.closeMenu();
                // The loading dialog cannot be dismissed by back or outside touch while the
                // feedback request runs.
                LazyValue dialogDelegate = activity.dialogDelegate;
                ((LoadingDialog) dialogDelegate.getValue()).setCancelable(false);
                ((LoadingDialog) dialogDelegate.getValue()).setCanceledOnTouchOutside(false);
                ((LoadingDialog) dialogDelegate.getValue()).show();
                TaskViewModel viewModel = activity.getTaskViewModel();
                PlayerManager playerManager = LyricActivity.getPlayerManager();

                SongInfo current;
                String videoId;
                // A missing player or current song leaves videoId null, and the concatenation
                // below then writes it as "null".
                if (playerManager != null && (current = playerManager.currentSong) != null) {
                    videoId = current.getVideoId();
                } else {
                    videoId = null;
                }
                String message = "[\u627e\u4e0d\u5230\u6b4c\u66f2\u6b4c\u8bcd]=" + videoId;
                TaskHandle handle = viewModel.launchTask(new FeedbackRequest(1, null, viewModel, message));
                FeedbackSuccessHandler onSuccess = new FeedbackSuccessHandler(activity, 1);
                FeedbackErrorHandler onFailure = new FeedbackErrorHandler(activity, 1);
                handle.onSuccess = onSuccess;
                handle.onFailure = onFailure;
                return;
            }
        }
    }
}
