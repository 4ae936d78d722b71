/*
 * Timer task whose run method picks one of three actions by kind. It casts target to the type that
 * kind expects, so a mismatched pair fails with ClassCastException. Kind 0 records an elapsed-time
 * reading on a session timer and stores a clock time; kind 1 logs a message and starts an upload;
 * any other kind sends at most one pending trigger broadcast to a package and then finishes the
 * trigger.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

/**
 * Tâche différée dont le traitement dépend de {@code kind}.
 */
public final class DelayedTask extends ConsentTimer {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target,TaskHost managedTask,int kind) {
        super(managedTask);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                SessionTimer timer = (SessionTimer) this.target;
                SessionManager manager = timer.manager;
                manager.assertReady();
                ConsentController controller = (ConsentController) manager.host;
                controller.clock.getClass();
                // Both readings come from SystemClock.elapsedRealtime, so they count time since
                // boot rather than wall-clock time, and the two separate calls can differ
                // slightly.
                timer.record(false, false, SystemClock.elapsedRealtime());
                TimestampStore store = controller.timestampStore;
                ConsentController.ensureStore(store);
                controller.clock.getClass();
                store.updateTimestamp(SystemClock.elapsedRealtime());
                break;
            case 1:
                UploadScheduler scheduler = (UploadScheduler) this.target;
                scheduler.assertWorker();
                ConsentSession session = ((ConsentController) scheduler.host).session;
                ConsentController.ensureSession(session);
                session.debugLog.log("Starting upload from DelayedRunnable");
                scheduler.uploader.startUpload();
                break;
            default:
                TriggerDispatcher dispatcher = (TriggerDispatcher) this.target;
                dispatcher.scheduler().assertReady();
                // pollFirst removes the next pending package name, or returns null when none
                // remain. In that case no broadcast is sent, but finishTrigger still runs.
                String str = (String) dispatcher.pendingPackages.pollFirst();
                if (str != null) {
                    dispatcher.clock().getClass();
                    dispatcher.lastTriggerTime = SystemClock.elapsedRealtime();
                    dispatcher.session().debugLog.logWith(str, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(str);
                    Context context = dispatcher.appHost.context;
                    // Below API 34 the intent goes out through plain sendBroadcast; from API 34 on
                    // it is sent with a bundle of BroadcastOptions prepared by BroadcastHelper.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastHelper.sendWithOptions(context, intent, BroadcastHelper.configure(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                dispatcher.finishTrigger();
        }
    }
}
