/*
 * Binds the evaluate dialog's root layout: the rating-star, feedback and yes/no choice
 * sub-layouts, each with its own binding, plus the close icon. It has no variables. Invalidating
 * or executing this binding cascades to the three included bindings, and it reports pending work
 * while it or any of them is dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;

public final class DialogEvaluateBinding extends ViewDataBinding {
    public final DialogEvaluateStarBinding layoutRate;
    public final DialogEvaluateFeedbackBinding layoutFeedback;
    public final DialogEvaluateChooseBinding layoutChoose;
    public final ImageView ivClose;
    /**
     * Starts at -1 with every bit set, so the first pass runs all bindings.
     */
    public long dirtyFlags = -1;
    /**
     * The root, at index 0, includes three layouts placed at slots 1 to 3; 5 is the total slot
     * count.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includes.setIncludes(0,
                new String[]{"dialog_evaluate_star", "dialog_evaluate_feedback", "dialog_evaluate_choose"},
                new int[]{1, 2, 3},
                new int[]{R.layout.dialog_evaluate_star, R.layout.dialog_evaluate_feedback, R.layout.dialog_evaluate_choose});
        // The close icon takes slot 4, the one left after the included layouts.
        viewIdMap.put(R.id.iv_close, 4);
    }

    public DialogEvaluateBinding(View view) {
        super(null, view, 0);
        // The array holds the root at 0, the three included bindings at 1 to 3 and the close icon
        // at 4.
        Object[] list = mapBindings(null, view, 5, includes, viewIdMap);
        this.layoutRate = (DialogEvaluateStarBinding) list[1];
        this.layoutFeedback = (DialogEvaluateFeedbackBinding) list[2];
        this.layoutChoose = (DialogEvaluateChooseBinding) list[3];
        this.ivClose = (ImageView) list[4];
        // Registering each included binding makes its rebind requests go through this binding.
        setContainedBinding(this.layoutRate);
        setContainedBinding(this.layoutFeedback);
        setContainedBinding(this.layoutChoose);
        ((View) list[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        layoutRate.invalidateAll();
        layoutFeedback.invalidateAll();
        layoutChoose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return layoutRate.hasPendingBindings() || layoutFeedback.hasPendingBindings() || layoutChoose.hasPendingBindings();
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
        // Each included binding runs its pending work inside this pass, not in a separate frame.
        executeBindingsOn(layoutRate);
        executeBindingsOn(layoutFeedback);
        executeBindingsOn(layoutChoose);
    }
}
