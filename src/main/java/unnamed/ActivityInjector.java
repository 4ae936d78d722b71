/*
 * Runs once the activity's context is available and, depending on callbackType, either sets up the
 * AppCompat delegate or does one-time Hilt field injection for one of four activity classes. Each
 * injection branch sets the activity's injected flag before reading its generated component, so a
 * repeated callback does nothing. Only the login branch assigns a field. The lyric, main and
 * splash branches just null-check the component through getClass.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.lanrovex.music.page.lyric.Hilt_LyricActivity;
import com.lanrovex.music.page.main.Hilt_MainActivity;
import com.lanrovex.music.page.mine.Hilt_LoginActivity;
import com.lanrovex.music.page.mine.LoginActivity;
import com.lanrovex.music.page.splash.Hilt_SplashActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable: 0 is delegate setup, 1 login, 2 lyric and 3 main,
     * and any other value goes to splash.
     */
    public final int callbackType;
    public final AppCompatActivity activity;

    public ActivityInjector(AppCompatActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int callbackType = this.callbackType;
        AppCompatActivity activity = this.activity;
        switch (callbackType) {
            case 0:
                // AppCompatActivity's own listener; it registers the same one itself.
                AppCompatDelegate delegate = activity.getDelegate();
                delegate.installViewFactory();
                // consumeRestoredStateForKey hands back the bundle saved under this key once and
                // then drops it from the registry, so only this call sees the restored state.
                delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 1:
                Hilt_LoginActivity hiltLoginActivity = (Hilt_LoginActivity) activity;
                // The flag is set before injecting, so a second callback for the same activity
                // goes straight to return.
                if (!hiltLoginActivity.injected) {
                    hiltLoginActivity.injected = true;
                    // The component is cast twice: from generatedComponent to
                    // LoginActivityInjector, then to ActivityComponentImpl to reach the singleton
                    // component's userSessionProvider, whose get() supplies userManager.
                    LoginActivityInjector injector = (LoginActivityInjector) hiltLoginActivity.generatedComponent();
                    LoginActivity loginActivity = (LoginActivity) hiltLoginActivity;
                    ActivityComponentImpl component = (ActivityComponentImpl) injector;
                    loginActivity.userManager = component.singletonComponent.userSessionProvider.get();
                    return;
                }
                return;
            case 2:
                Hilt_LyricActivity hiltLyricActivity = (Hilt_LyricActivity) activity;
                if (!hiltLyricActivity.injected) {
                    hiltLyricActivity.injected = true;
                    LyricActivityInjector injector = (LyricActivityInjector) hiltLyricActivity.generatedComponent();
                    injector.getClass();
                    return;
                }
                return;
            case 3:
                Hilt_MainActivity hiltMainActivity = (Hilt_MainActivity) activity;
                if (!hiltMainActivity.injected) {
                    hiltMainActivity.injected = true;
                    MainActivityInjector injector = (MainActivityInjector) hiltMainActivity.generatedComponent();
                    injector.getClass();
                    return;
                }
                return;
            default:
                // Every callbackType other than 0 through 3 lands here, so the activity must be a
                // Hilt_SplashActivity or the cast throws ClassCastException.
                Hilt_SplashActivity hiltSplashActivity = (Hilt_SplashActivity) activity;
                if (!hiltSplashActivity.injected) {
                    hiltSplashActivity.injected = true;
                    SplashActivityInjector injector = (SplashActivityInjector) hiltSplashActivity.generatedComponent();
                    injector.getClass();
                    return;
                }
                return;
        }
    }
}
