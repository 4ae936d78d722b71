/*
 * A click handler for a singer detail screen, with kind choosing the action. Kind 0 calls
 * navigateBack. Kind 1 sends a subscribe request, or shows a login dialog to a logged-out user.
 * Kind 2 hands a PlayButtonClickListener to FragmentNavigator.showInterstitialAd, and kind 3 opens
 * the singer intro. Any other kind shares a recommendation text through a chooser. Kinds 1 and 2
 * also log a Firebase Analytics event carrying the fragment's simple class name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.page.singer.SingerDetailFragment;
import com.lanrovex.music.page.view.PlayDetailSubscribeButton;

public final class SingerDetailClickListener implements View.OnClickListener {
   public final int kind;
   public final SingerDetailFragment singerFragment;

   public SingerDetailClickListener(SingerDetailFragment singerFragment, int kind) {
      this.kind = kind;
      this.singerFragment = singerFragment;
   }

   @Override
   public final void onClick(View view) {
      SingerDetailFragment fragment = this.singerFragment;
      switch (this.kind) {
         case 0:
            fragment.navigateBack();
            return;
         case 1: {
            // Login is checked with a new UserSession on each click. A logged-out user only gets
            // the login dialog, but the event below is still logged.
            if (new UserSession().isLoggedIn()) {
               PlayDetailSubscribeButton button = ((FragmentSingerDetailBinding) fragment.getBinding()).btnSubscribe;
               SingerInfo singerInfo = fragment.getSingerInfo();
               if (singerInfo == null) {
                  // Opened without a singer: there is nothing to subscribe to, as with the intro (3).
               } else if (singerInfo.isSubscribe() == 1) {
                  // A value of 1 sends request kind 7 with result mode 1 and a failure handler
                  // built with 14; any other value sends kind 6 with mode 0 and a failure handler
                  // tied to the fragment.
                  TaskViewModel viewModel = fragment.getTaskViewModel();
                  SingerInfo info = fragment.getSingerInfo();
                  int singerId = info.getSingerId();
                  TaskHandle request = viewModel.launchTask(new SingerRequestTask(viewModel, singerId, null, 7));
                  SubscribeResultCallback onSuccess = new SubscribeResultCallback(fragment, button, 1);
                  UnsubscribeFailureCallback onFailure = new UnsubscribeFailureCallback(14);
                  request.onSuccess = onSuccess;
                  request.onError = onFailure;
               } else {
                  TaskViewModel viewModel = fragment.getTaskViewModel();
                  SingerInfo info = fragment.getSingerInfo();
                  int singerId = info.getSingerId();
                  TaskHandle request = viewModel.launchTask(new SingerRequestTask(viewModel, singerId, null, 6));
                  SubscribeResultCallback onSuccess = new SubscribeResultCallback(fragment, button, 0);
                  SubscribeFailureCallback onFailure = new SubscribeFailureCallback(fragment, 0);
                  request.onSuccess = onSuccess;
                  request.onError = onFailure;
               }
            } else {
               new UserSession().showLoginDialog(fragment.requireActivity());
            }
            // Runs after every branch above, including the logged-out and null-singer ones.
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContextProvider.getContext());
            Bundle bundle = new Bundle();
            bundle.putString("class_name", fragment.getClass().getSimpleName());
            analytics.logEvent("subscribe_btn", bundle);
            return;
         }
         case 2: {
            PlayButtonClickListener playAll = new PlayButtonClickListener(8, fragment);
            // playAll::invoke is handed over as the callback, so the listener is not run directly
            // here.
            FragmentNavigator.showInterstitialAd(fragment.requireActivity(), "SingerDetailFragment", playAll::invoke);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContextProvider.getContext());
            Bundle bundle = new Bundle();
            bundle.putString("class_name", fragment.getClass().getSimpleName());
            analytics.logEvent("play_btn", bundle);
            return;
         }
         case 3: {
            SingerInfo singerInfo = fragment.getSingerInfo();
            // Without a singer the click does nothing. With one, it is passed as a Serializable
            // under singerInfo to the intro destination.
            if (singerInfo != null) {
               Bundle bundle = new Bundle();
               bundle.putSerializable("singerInfo", singerInfo);
               NavHostFragment.findNavController(fragment).navigate(R.id.action_to_singerIntroFragment, bundle);
            }
            return;
         }
         default: {
            // requireContext throws IllegalStateException when the fragment is not attached.
            Context context = fragment.requireContext();
            // The share text is the recommend_song string followed by a second, fixed line.
            String text = context.getString(R.string.recommend_song)
                  + "\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // Wrapping the send intent in a chooser makes the user pick the target app each time.
            context.startActivity(Intent.createChooser(intent, "Share"));
            return;
         }
      }
   }
}
