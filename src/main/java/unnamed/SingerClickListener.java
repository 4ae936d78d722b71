/*
 * Click handler for the singer page, with mType choosing the action. Type 0 opens the
 * liked-singers screen for a logged-in user and otherwise shows the login dialog. Any other type
 * opens singer search.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.page.singer.SingerFragment;

public final class SingerClickListener implements View.OnClickListener {

    public final int mType;
    public final SingerFragment mFragment;

    public SingerClickListener(SingerFragment singerFragment, int type) {
        this.mType = type;
        this.mFragment = singerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mType) {
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is detached, and it
                // runs before the login check even when the user is logged in.
                FragmentActivity activity = mFragment.requireActivity();
                if (mFragment.userManager.isLoggedIn()) {
                    NavHostFragment.findNavController(mFragment).navigate(R.id.action_to_userLikeSingerFragment, null);
                } else {
                    mFragment.userManager.showLoginDialog(activity);
                }
                break;
            }
            default: {
                NavHostFragment.findNavController(mFragment).navigate(R.id.action_to_singerSearchFragment, null);
                break;
            }
        }
    }
}
