/*
 * Child-click handler for BaseQuickAdapter lists, shared by three screens. The type field picks
 * the branch, and target is cast to the fragment that branch expects. Type 0 opens a report dialog
 * for the tapped comment inside a comment dialog fragment. Type 1 passes a position action as the
 * callback to FragmentNavigator.showInterstitialAd for the search screen, and any other type does
 * the same with a singer-detail action. Clicks on any other view id do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.page.play.CommentReportDialogFragment;
import com.lanrovex.music.page.play.PlayCommentDialogFragment;
import com.lanrovex.music.page.search.SearchFragment;
import com.lanrovex.music.page.singer.SingerSearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChildClickListener<T> implements BaseQuickAdapter.OnItemChildClickListener<T> {

   /**
    * Selects the branch in onItemClick, so it must agree with the runtime type of target.
    */
   public final int type;
   public final Object target;

    @Override
    public final void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
        switch (this.type) {
            case 0:
                final PlayCommentDialogFragment playCommentDialogFragment = (PlayCommentDialogFragment)this.target;

                adapter.getClass();
                // Only the report button inside a row reacts.
                if (view.getId() != R.id.tv_report) {
                    return;
                }

                // The comment id is read from the fragment's own comment adapter at this position,
                // not from the adapter argument, so both must hold the same items in the same
                // order.
                String commentId = String.valueOf(playCommentDialogFragment.getCommentAdapter().getItems().get(position).getCommentId());
                CommentReportDialogFragment shown = playCommentDialogFragment.getReportDialog();
                // While a report dialog is still showing, no second one opens, so repeated taps
                // give only one dialog.
                if (shown != null && shown.getDialog() != null && shown.getDialog().isShowing()) {
                    return;
                }
                CommentReportDialogFragment commentReportDialogFragment = new CommentReportDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("dataId", commentId);
                bundle.putInt("dataType", 2);
                commentReportDialogFragment.setArguments(bundle);
                // The new dialog is stored on the fragment before it is shown, so the showing
                // check above finds it on later taps.
                playCommentDialogFragment.setReportDialog(commentReportDialogFragment);
                commentReportDialogFragment.show(playCommentDialogFragment.getChildFragmentManager(), "CommentReportDialogFragment");
                CommentReportDialogFragment reportDialog = playCommentDialogFragment.getReportDialog();
                if (reportDialog != null) {
                    // The report listener is attached after show and carries the clicked position
                    // back to the comment fragment.
                    reportDialog.setReportListener(new PositionAction(position, 0,playCommentDialogFragment));
                    return;
                }
                return;
            case 1:
                final SearchFragment searchFragment = (SearchFragment) this.target;

                adapter.getClass();
                // Only taps on the whole row (view_root) respond; any other id reaches break and
                // does nothing.
                if (view.getId() == R.id.view_root) {
                    PositionAction play = new PositionAction(position, 1,searchFragment);
                    FragmentNavigator.showInterstitialAd(searchFragment.requireActivity(), "SearchFragment", play::invoke);
                    return;
                }
                break;
            default:
                final SingerSearchFragment singerSearchFragment = (SingerSearchFragment) this.target;

                adapter.getClass();
                if (view.getId() == R.id.view_root) {
                    FragmentActivity singerActivity = singerSearchFragment.requireActivity();
                    BaseQuickAdapter singerAdapter = singerSearchFragment.singerAdapter;

                    // Reading singerAdapter before it is set throws
                    // UninitializedPropertyAccessException from Intrinsics, so the throw null
                    // after it is never reached.
                    if (singerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singerAdapter");
                        throw null;
                    }
                    SingerInfo singerInfo = (SingerInfo) singerAdapter.getItems().get(position);
                    singerInfo.getClass();
                    // The selected singer and the activity go into DispatchingAction kind 14,
                    // which is passed as the callback with the screen name SingerDetailFragment.
                    DispatchingAction openDetail = new DispatchingAction(14, singerActivity, singerInfo);
                    FragmentNavigator.showInterstitialAd(singerActivity, "SingerDetailFragment", openDetail::invoke);
                    return;
                }
                break;
        }
    }

    public ItemChildClickListener( int type,  Object target) {
        this.type = type;
        this.target = target;
    }

}
