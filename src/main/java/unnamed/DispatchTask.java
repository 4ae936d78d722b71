/*
 * One runnable that picks its action from an integer kind fixed at construction and casts the
 * single args object to the type that kind expects. Kinds cover detaching a view from its parent,
 * laying out a text input layout again, flushing marked custom keys to storage, showing the soft
 * keyboard, closing an HTTP connection, and several calls into other components. A kind whose args
 * have the wrong type fails with a ClassCastException when run.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.webkit.WebViewCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 13 each have their own case; every other value runs the default branch.
     */
    public final int kind;
    public final Object args;

    public DispatchTask(int kind, Object args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DetachableView holder = (DetachableView) args;

                View view = holder.view;
                // Only a ViewGroup parent can remove the child; a view with a null parent or
                // another parent type is left as it is.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    viewGroup.removeView(view);
                }
                return;
            case 1:
                TextInputLayout inputLayout = (TextInputLayout) args;

                inputLayout.e.requestLayout();
                return;
            case 2:
                PendingKeysMap keysMap = (PendingKeysMap) args;

                ((AtomicReference) keysMap.serializerRef).set(null);

                Map<String, String> map = null;
                // Checking the mark, copying the keys and clearing the mark all happen under one
                // lock on keysMap, so two runs cannot both see the same mark and copy the same
                // changes.
                synchronized (keysMap) {
                    if (((AtomicMarkableReference) keysMap.keysRef).isMarked()) {
                        KeyValueMap store = (KeyValueMap) ((AtomicMarkableReference) keysMap.keysRef).getReference();

                        synchronized (store) {
                            // Copied under the store's own lock into an unmodifiable snapshot, so
                            // the write below works on a fixed view even if the store changes
                            // afterwards.
                            map = Collections.unmodifiableMap(new HashMap<String, String>(store.values));
                        }

                        ((AtomicMarkableReference) keysMap.keysRef).set(((AtomicMarkableReference) keysMap.keysRef).getReference(), false);
                    }
                }

                // Still null when no change was marked; the write itself runs outside both locks.
                if (map != null) {
                    KeyValueMetadata metadata = (KeyValueMetadata) keysMap.owner;
                    ((KeyDataStore) metadata.store).writeKeys(
                            (String) metadata.sessionId,
                            map,
                            keysMap.internal
                    );
                }
                return;
            case 3:
                View target = (View) args;

                Context context = target.getContext();
                InputMethodManager imm = context.getSystemService(InputMethodManager.class);
                // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(target, 1);
                return;
            case 4:
                WebViewCompat.a((WebViewCompat.WebViewStartUpCallback) args);
                return;
            case 5:
                ActionRequest pendingEvent = (ActionRequest) args;

                // The action is read and its value discarded; the result then completes with null.
                pendingEvent.event.getAction();
                pendingEvent.result.complete(null);
                return;
            case 6:
                ScheduledOperation operation = (ScheduledOperation) args;

                ((TaskExecutor) operation.executor).execute(new IndexedTask(28, operation));
                return;
            case 7:
                PlayerManager playerManager = (PlayerManager) args;

                PlayerHolder playerHolder = playerManager.playerHolder;
                playerHolder.playerView.setAttachView(false);
                return;
            case 8:
                ads_mobile_sdk.cf3 adsComponent = (ads_mobile_sdk.cf3) args;

                adsComponent.d();
                return;
            case 9:
                ads_mobile_sdk.pq0 adsRequest = (ads_mobile_sdk.pq0) args;

                adsRequest.b();
                return;
            case 10:
                ads_mobile_sdk.sx1 adsSession = (ads_mobile_sdk.sx1) args;

                adsSession.c();
                return;
            case 11:
                HttpURLConnection conn = (HttpURLConnection) args;

                // Closes the connection on whichever thread runs this task.
                conn.disconnect();
                return;
            case 12:
                ads_mobile_sdk.xq1 adsHandler = (ads_mobile_sdk.xq1) args;

                ads_mobile_sdk.xq1.a(adsHandler);
                return;
            case 13:
                ads_mobile_sdk.yb2 adsListener = (ads_mobile_sdk.yb2) args;

                adsListener.c();
                return;
            // Every kind outside 0 to 13 lands here, so callers must pass an object of this type
            // for such kinds.
            default:
                ads_mobile_sdk.zc3 adsCallback = (ads_mobile_sdk.zc3) args;

                adsCallback.a();
        }
    }
}
