/*
 * A task continuation that retries a service launch. When Equality.isModernPlatform() is true and
 * the result is 402, it relaunches through ServiceLauncher and chains a StatusContinuation. Any
 * other result is passed through unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentRetryHandler implements TaskContinuation {

    public final Context context;

    public final Intent intent;

    public final boolean newTask;

    public IntentRetryHandler(Context context, Intent intent, boolean newTask) {
        this.context = context;
        this.intent = intent;
        this.newTask = newTask;
    }

    @Override
    public final Object then(Result obj) {
        // The result is cast to Integer, so a non-Integer result throws here when the platform
        // check passes.
        if (Equality.isModernPlatform() && ((Integer) obj.getResult()).intValue() == 402) {
            return ServiceLauncher.launch(this.context, this.intent, this.newTask)
                    .continueWith(new InlineExecutor(2), new StatusContinuation(0));
        }
        return obj;
    }
}
