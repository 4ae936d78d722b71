/*
 * Wraps a fragment's host context and answers only the layout inflater request itself. It clones
 * the base inflater once with this wrapper as the context and caches the clone. Every other
 * service comes from the base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context a Hilt_* fragment hands out: its host context, with a layout inflater of its own
 * whose views get this wrapper as their context.
 */
public final class FragmentContextWrapper extends ContextWrapper {
    public final Fragment fragment;
    /** The inflater the clone is made from; read from the base context when none is given. */
    public LayoutInflater baseInflater;
    public LayoutInflater inflater;

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    /**
     * The base context is the given inflater's own context, and that inflater becomes the source
     * of the clone.
     */
    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The clone is built on the first request only. Both constructors lead here and differ
        // only in where baseInflater comes from.
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
