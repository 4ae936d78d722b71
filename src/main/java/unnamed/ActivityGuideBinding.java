/*
 * Data binding for the guide screen: it maps the state layout root, the pager, the next button and
 * two indicator views into fields, and has no variables to bind. Its dirty flag only records
 * whether a rebind is pending; executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.intlscapp.hjmusic.R;

public final class ActivityGuideBinding extends ViewDataBinding {
    public final StateLayout stateLayout;
    public final ViewPager2 viewPager;
    public final TextView btnNext;
    public final View indicator1;
    public final View indicator2;
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids map to slots 2 to 5 of the array that mapBindings fills; slot 0 is the root layout,
        // read separately.
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.btn_next, 3);
        viewIdMap.put(R.id.indicator1, 4);
        viewIdMap.put(R.id.indicator2, 5);
    }

    public ActivityGuideBinding(View view) {
        super(null, view, 0);
        // 6 is the slot count, one more than the highest slot index read below.
        Object[] list = mapBindings(null, view, 6, null, viewIdMap);
        this.stateLayout = (StateLayout) list[0];
        this.viewPager = (ViewPager2) list[2];
        this.btnNext = (TextView) list[3];
        this.indicator1 = (View) list[4];
        this.indicator2 = (View) list[5];
        this.stateLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks everything invalid, so hasPendingBindings reports true until executeBindings
            // runs.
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
