/*
 * Binds the main activity layout: the constructor pulls each view out of the inflated hierarchy by
 * slot number, keeps them in public fields and attaches the bottom-navigation include as a child
 * binding. Changes are tracked in dirtyFlags, which is read and written only under this object's
 * lock. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings later
 * clears the flags and runs the included binding. hasPendingBindings reports pending work from
 * either this binding or the include.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.intlscapp.hjmusic.R;

public final class ActivityMainBinding extends ViewDataBinding {

    /**
     * Seven slots in all; index 0 is the root ConstraintLayout, whose include list is filled in
     * below.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;
    public final FrameLayout flYtbPipContainer;
    public final LayoutHomeBottomNavigationBinding navBar;
    public final FragmentContainerView navMainFragment;
    public final FragmentContainerView bottomFragmentContainer;
    public final ViewPager2 vpContainer;
    public final ConstraintLayout clContainer;
    public final CoordinatorLayout bottomNav;
    public long dirtyFlags;

    static {
        // The bottom-navigation layout is included under the root (index 0), and its binding lands
        // in slot 1 of the mapped array.
        INCLUDES.setIncludes(0, new String[]{"layout_home_bottom_navigation"}, new int[]{1}, new int[]{R.layout.layout_home_bottom_navigation});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views get slots 2 to 6. Together with root slot 0 and include slot 1, that makes the 7
        // slots passed to mapBindings.
        sparseIntArray.put(R.id.vp_main, 2);
        sparseIntArray.put(R.id.nav_main_fragment, 3);
        sparseIntArray.put(R.id.play_detail_fragment, 4);
        sparseIntArray.put(R.id.fl_ytb_pip_container, 5);
        sparseIntArray.put(R.id.bottom_nav, 6);
    }

    public ActivityMainBinding(View view) {
        // One local observable field slot is reserved, which is why onFieldChange only reacts to
        // localFieldId 0.
        super(null, view, 1);
        // mapBindings returns an array indexed by slot, so each cast below must match the slot
        // that VIEW_IDS or INCLUDES assigned to that view.
        Object[] bindings = mapBindings(null, view, 7, INCLUDES, VIEW_IDS);
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        LayoutHomeBottomNavigationBinding layoutHomeBottomNavigationBinding = (LayoutHomeBottomNavigationBinding) bindings[1];
        FragmentContainerView navMainFragment = (FragmentContainerView) bindings[3];
        FragmentContainerView bottomFragmentContainer = (FragmentContainerView) bindings[4];
        ViewPager2 viewPager2 = (ViewPager2) bindings[2];
        // Every bit is marked dirty while fields are assigned; the synchronized block further down
        // narrows this to 2.
        this.dirtyFlags = -1;
        this.flYtbPipContainer = frameLayout;
        this.navBar = layoutHomeBottomNavigationBinding;
        if (layoutHomeBottomNavigationBinding != null) {
            setContainedBinding(layoutHomeBottomNavigationBinding);
        }
        this.navMainFragment = navMainFragment;
        this.bottomFragmentContainer = bottomFragmentContainer;
        this.vpContainer = viewPager2;
        this.bottomNav = (CoordinatorLayout) bindings[6];
        this.clContainer = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding against the view.
        this.clContainer.setTag(null);
        setRootTag(view);
        // The constructor ends with the same three steps as invalidateAll, so a new binding starts
        // with a rebind scheduled.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidate bit, and bit 1 comes from onFieldChange;
            // executeBindings clears both.
            this.dirtyFlags = 2;
        }
        this.navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done for this binding itself; the rest is
            // running the included navBar binding.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.navBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first, and the included binding is asked only
            // if they are all clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 sets bit 1 and returns true; any other pair returns
        // false and leaves the flags alone.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and reported as handled, and nothing is stored.
        return true;
    }
}
