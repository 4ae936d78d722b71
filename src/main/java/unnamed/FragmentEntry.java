/*
 * Immutable pairing of a BaseFragment with an integer kind; the constructor takes the fragment
 * first and the kind second.
 */
package unnamed;

import com.lanrovex.music.page.base.BaseFragment;

public final class FragmentEntry {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentEntry(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
