/*
 * Runnable that applies one boolean to one of two targets, chosen by constructor. Kind 0 stores it
 * in a StateOwner's ToggleState and notifies the listener only when the value changes. Kind 1 sets
 * the default data-collection flag on a ConsentManager's controller and logs when that default was
 * already set, or when the effective state did not move or disagrees with the new default. It then
 * notifies the manager.
 */
package unnamed;

import java.util.Objects;

public final class StateSetter implements Runnable {
    public final int kind;
    public final boolean value;
    public final Object target;

    public StateSetter(StateOwner owner, boolean enabled) {
        this.kind = 0;
        this.target = owner;
        this.value = enabled;
    }

    public StateSetter(ConsentManager consentManager, boolean enabled) {
        this.kind = 1;
        this.value = enabled;
        // Only this constructor checks for null, so a null StateOwner fails later in run rather
        // than here.
        Objects.requireNonNull(consentManager);
        this.target = consentManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean enabled = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                StateOwner owner = (StateOwner) obj;
                // Called on every kind 0 run, before the state is read.
                b05.d();
                ToggleState state = (ToggleState) owner.state;
                boolean previous = state.active;
                state.active = enabled;
                // The listener fires only on an actual change, so setting true twice notifies
                // once.
                if (previous != enabled) {
                    ((ToggleListener) state.listener).onToggle(enabled);
                    return;
                }
                return;
            default:
                ConsentManager consentManager = (ConsentManager) obj;
                ConsentController consentController = (ConsentController) consentManager.controller;
                boolean wasEnabled = consentController.isCollectionEnabled();
                Boolean bool = consentController.defaultCollection;
                // A null default counts as false, so the first call with false logs "already set"
                // even though no default existed.
                boolean previousDefault = bool != null && consentController.defaultCollection.booleanValue();
                consentController.defaultCollection = Boolean.valueOf(enabled);
                if (previousDefault == enabled) {
                    ConsentSession session = consentController.session;
                    ConsentController.checkSession(session);
                    session.stateLog.logValue(enabled, "Default data collection state already set to");
                }
                // For example, if wasEnabled is true and enabled is false but isCollectionEnabled
                // still reports true, the first clause logs; if the effective state moves from
                // false to true after setting true, nothing is logged.
                if (consentController.isCollectionEnabled() == wasEnabled
                        || consentController.isCollectionEnabled() != (consentController.defaultCollection != null
                                && consentController.defaultCollection.booleanValue())) {
                    ConsentSession session2 = consentController.session;
                    ConsentController.checkSession(session2);
                    session2.mismatchLog.logValues("Default data collection is different than actual status", enabled, wasEnabled);
                }
                // The manager is notified on every run, even when nothing changed.
                consentManager.notifyChanged();
                return;
        }
    }
}
