/*
 * Implements a two-argument callback whose behaviour is chosen by the kind code given at
 * construction, with owner being the screen it acts on. For most kinds it hides the owner's
 * loading indicator and shows the second argument as a toast message. The first argument is never
 * read, and every path returns Unit.
 */
package unnamed;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.base.BaseActivity;
import com.lanrovex.music.page.base.BaseDialogFragment;
import com.lanrovex.music.page.base.BaseFragment;
import com.lanrovex.music.page.mine.FeedbackFragment;
import com.lanrovex.music.page.mine.LoginActivity;
import com.lanrovex.music.page.play.CommentReportDialogFragment;
import com.lanrovex.music.page.play.PlayCommentDialogFragment;
import com.lanrovex.music.page.play.PlayCommentInputDialogFragment;
import com.lanrovex.music.page.play.PlayDetailFragment;
import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment;
import com.lanrovex.music.page.view.DeleteAccountAlertDialog;
import com.lanrovex.music.page.view.EvaluateDialog;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class ResultHandler implements Function2<Object, Object, Object> {

    /**
     * Cast to a different class per kind, so a mismatched owner and kind fails with
     * ClassCastException when invoked.
     */
    public final Object owner;
    public final int kind;

    /**
     * Takes kind first and owner second; the pair must match one of the cases in invoke to have
     * any effect.
     */
    public ResultHandler(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String msg;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Kinds 0, 1, 3, 4, 6 and 9 dismiss loading and then toast p2; kind 8 toasts first; kinds
        // 11 and 12 only dismiss; any other kind, such as 2 or 5, does nothing.
        switch(this.kind) {
            case 0: {
                BaseDialogFragment fragment = (CommentReportDialogFragment) owner;
                // p2 must be a String, or the cast throws before loading is dismissed.
                msg = (String) p2;
                fragment.dismissLoading();
                ToastUtils.show(msg);
                return result;
            }
            case 1: {
                BaseDialogFragment fragment = (DeleteAccountAlertDialog) owner;
                msg = (String) p2;
                fragment.dismissLoading();
                ToastUtils.show(msg);
                return result;
            }
            case 3: {
                BaseFragment fragment = (FeedbackFragment) owner;
                msg = (String) p2;
                fragment.dismissLoading();
                ToastUtils.show(msg);
                return result;
            }
            case 4: {
                BaseActivity activity = (LoginActivity) owner;
                msg = (String) p2;
                activity.dismissLoading();
                ToastUtils.show(msg);
                return result;
            }
            case 6: {
                BaseDialogFragment fragment = (PlayCommentInputDialogFragment) owner;
                msg = (String) p2;
                fragment.dismissLoading();
                ToastUtils.show(msg);
                return result;
            }
            case 8: {
                BaseDialogFragment fragment = (PlaylistCreateDialogFragment) owner;
                msg = (String) p2;
                ToastUtils.show(msg);
                fragment.dismissLoading();
                return result;
            }
            case 9: {
                BaseDialogFragment fragment = (PlaylistMenuDialogFragment) owner;
                msg = (String) p2;
                fragment.dismissLoading();
                ToastUtils.show(msg);
                return result;
            }
            // Accepts any BaseFragment owner and ignores both arguments.
            case 11: {
                BaseFragment fragment = (BaseFragment) owner;
                fragment.dismissLoading();
                return result;
            }
            case 12: {
                BaseDialogFragment fragment = (BaseDialogFragment) owner;
                fragment.dismissLoading();
                return result;
            }
        }
        // Reached only for kinds with no case, returning Unit with no side effects.
        return result;
    }
}
