/*
 * Watches SharedPreferences. When one of three listed keys changes, it logs the change through the
 * owner's controller and passes 500L to b on the owner's v timer.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class ConsentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final sc6 owner;

    public ConsentPrefsListener(sc6 owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        sc6 manager = this.owner;
        // Any other key, null included, fails all three equals checks and is ignored.
        if (Objects.equals(key, "") || Objects.equals(key, "") || Objects.equals(key, "IABTCF_EnableAdvertiserConsentMode")) {
            y96 controller = (y96) manager.b;
            g86 g = controller.f;
            y96.g(g);
            g.o.a("IABTCF_TCString change picked up in listener.");
            e36 timer = manager.v;
            bw5.q(timer);
            timer.b(500L);
        }
    }
}
