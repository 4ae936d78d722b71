/*
 * Data binding for the splash screen: it exposes one text view, has no variables, and only keeps a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;

public final class ActivitySplashBinding extends ViewDataBinding {
    public final TextView textView;
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The text view takes slot 1 of the two slots mapBindings fills; slot 0 is the root.
        viewIdMap.put(R.id.text_view, 1);
    }

    public ActivitySplashBinding(View view) {
        super(null, view, 0);
        Object[] list = mapBindings(null, view, 2, null, viewIdMap);
        this.textView = (TextView) list[1];
        ((View) list[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Until executeBindings runs, hasPendingBindings stays true, including right after
            // construction.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
