/*
 * Receives window layout updates for one activity, converts each to a WindowLayoutState, caches
 * the latest state and forwards it to every registered listener. A ReentrantLock guards the cache
 * and the listener set, so a listener added during an update sees either the old state or the new
 * one. A newly added listener is handed the cached state right away if one exists.
 */
package unnamed;

import android.app.Activity;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

public final class WindowLayoutConsumer implements Consumer {

    public final Activity activity;

    public final ReentrantLock lock;

    /**
     * LinkedHashSet notifies in registration order and ignores a listener that is added twice.
     */
    public final LinkedHashSet listeners;
    public WindowLayoutState layoutInfo;

    public WindowLayoutConsumer(Activity activity) {
        this.activity = activity;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    public final void addListener(WindowLayoutListener listener) {
        this.lock.lock();
        try {
            WindowLayoutState currentInfo = this.layoutInfo;
            // Before the first accept, layoutInfo is null, so a new listener gets nothing until an
            // update arrives.
            if (currentInfo != null) {
                listener.accept(currentInfo);
            }
            this.listeners.add(listener);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void accept(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        windowLayoutInfo.getClass();
        this.lock.lock();
        try {
            // Conversion and fan-out run under the same lock, so listeners are called while it is
            // held.
            this.layoutInfo = WindowLayoutConverter.convert(this.activity, windowLayoutInfo);
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((WindowLayoutListener) it.next()).accept(this.layoutInfo);
            }
        } finally {
            this.lock.unlock();
        }
    }
}
