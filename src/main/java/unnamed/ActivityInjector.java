package unnamed;

import android.view.LayoutInflater;

import com.lanrovex.music.page.lyric.Hilt_LyricActivity;
import com.lanrovex.music.page.lyric.LyricActivity;
import com.lanrovex.music.page.main.Hilt_MainActivity;
import com.lanrovex.music.page.main.MainActivity;
import com.lanrovex.music.page.mine.Hilt_LoginActivity;
import com.lanrovex.music.page.mine.LoginActivity;
import com.lanrovex.music.page.splash.Hilt_SplashActivity;
import com.lanrovex.music.page.splash.SplashActivity;

public final class ActivityInjector implements nd3 {
    public final int callbackType;
    public final pe activity;

    public ActivityInjector(pe activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final void a(w80 result) {
        int callbackType = this.callbackType;
        pe activity = this.activity;
        switch (callbackType) {
            case 0:
                bf u = activity.u();
                pf delegate = (pf) u;
                LayoutInflater from = LayoutInflater.from(delegate.k);
                if (from.getFactory() == null) {
                    from.setFactory2(delegate);
                } else {
                    from.getFactory2();
                }
                ((c54) activity.d.c).a("androidx:appcompat");
                u.c();
                return;
            case 1:
                Hilt_LoginActivity hiltLoginActivity = (Hilt_LoginActivity) activity;
                if (!hiltLoginActivity.injected) {
                    hiltLoginActivity.injected = true;
                    LoginActivityInjector injector = (LoginActivityInjector) hiltLoginActivity.generatedComponent();
                    LoginActivity loginActivity = (LoginActivity) hiltLoginActivity;
                    ActivityComponentImpl component = (ActivityComponentImpl) injector;
                    loginActivity.userManager = (UserSession) component.a.b.get();
                    return;
                }
                return;
            case 2:
                Hilt_LyricActivity hiltLyricActivity = (Hilt_LyricActivity) activity;
                if (!hiltLyricActivity.injected) {
                    hiltLyricActivity.injected = true;
                    LyricActivityInjector injector = (LyricActivityInjector) hiltLyricActivity.generatedComponent();
                    LyricActivity lyricActivity = (LyricActivity) hiltLyricActivity;
                    injector.getClass();
                    return;
                }
                return;
            case 3:
                Hilt_MainActivity hiltMainActivity = (Hilt_MainActivity) activity;
                if (!hiltMainActivity.injected) {
                    hiltMainActivity.injected = true;
                    MainActivityInjector injector = (MainActivityInjector) hiltMainActivity.generatedComponent();
                    MainActivity mainActivity = (MainActivity) hiltMainActivity;
                    injector.getClass();
                    return;
                }
                return;
            default:
                Hilt_SplashActivity hiltSplashActivity = (Hilt_SplashActivity) activity;
                if (!hiltSplashActivity.injected) {
                    hiltSplashActivity.injected = true;
                    SplashActivityInjector injector = (SplashActivityInjector) hiltSplashActivity.generatedComponent();
                    SplashActivity splashActivity = (SplashActivity) hiltSplashActivity;
                    injector.getClass();
                    return;
                }
                return;
        }
    }
}
