package unnamed;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.logic.bean.SongCommentInfo;
import com.lanrovex.music.page.play.CommentReportDialogFragment;
import com.lanrovex.music.page.play.PlayCommentDialogFragment;
import com.lanrovex.music.page.search.SearchFragment;
import com.lanrovex.music.page.singer.SingerSearchFragment;

public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

   public final int type;
   public final GuideFragment target;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The type decides how target is cast: 0 is PlayCommentDialogFragment, 1 is
        // SearchFragment, any other value is SingerSearchFragment. The target must match.
        switch (this.type) {
            case 0:
                final PlayCommentDialogFragment playCommentDialogFragment = (PlayCommentDialogFragment)this.target;

                adapter.getClass();
                view.getClass();
                // Only clicks on the report view open the report dialog.
                if (view.getId() != R.id.tv_report) {
                    return;
                }

                final int position = i;


                String valueOf = String.valueOf(((SongCommentInfo) playCommentDialogFragment.commentAdapter.getItems().get(position)).getCommentId());
                // A second report dialog is not opened while the first is still showing.
                if (AppContextProvider.isShowing(playCommentDialogFragment.reportDialog)) {
                    return;
                }
                CommentReportDialogFragment commentReportDialogFragment = new CommentReportDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("dataId", valueOf);
                bundle.putInt("dataType", 2);
                commentReportDialogFragment.setArgs(bundle);
                // The dialog is kept on the fragment, so the showing check above can find it on
                // the next click.
                playCommentDialogFragment.reportDialog = commentReportDialogFragment;
                DialogHost host = playCommentDialogFragment.hostManager();
                host.getClass();
                commentReportDialogFragment.showIn(host, "CommentReportDialogFragment");
                CommentReportDialogFragment commentReportDialogFragment2 = playCommentDialogFragment.reportDialog;
                if (commentReportDialogFragment2 != null) {
                    // The listener is given the clicked position so the report can be tied to that
                    // comment.
                    commentReportDialogFragment2.reportListener = new PositionAction(position, 0,playCommentDialogFragment);
                    return;
                }
                return;
            case 1:
                final GuideFragment searchFragment = (SearchFragment) this.target;

                adapter.getClass();
                view.getClass();
                if (view.getId() == R.id.view_root) {
                    // The PositionAction is handed to the ad call together with the clicked
                    // position.
                    AppUtils.showInterstitialAd(searchFragment.hostActivity(), "SearchFragment", new PositionAction(i, 1,searchFragment));
                    return;
                }
                break;
            default:
                final SingerSearchFragment singerSearchFragment = (SingerSearchFragment) this.target;

                adapter.getClass();
                view.getClass();
                if (view.getId() == R.id.view_root) {
                    HostActivity singerActivity = singerSearchFragment.hostActivity();
                    BaseQuickAdapter singerAdapter = singerSearchFragment.singerAdapter;

                    if (singerAdapter == null) {
                        // Using the adapter before it is set always throws.
                        Equality.throwUninitialized("singerAdapter");
                        throw null;
                    }
                    // The item is looked up by the clicked position, so a position out of range
                    // throws.
                    SingerInfo singerInfo = (SingerInfo) singerAdapter.getItems().get(i);
                    singerInfo.getClass();
                    AppUtils.showInterstitialAd(singerActivity, "SingerDetailFragment", new DispatchingAction(14, singerActivity, singerInfo));
                    return;
                }
                break;
        }
    }

    public ItemChildClickListener( int type,  GuideFragment target) {
        this.type = type;
        this.target = target;
    }

}
