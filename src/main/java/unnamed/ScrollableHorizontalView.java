/*
 * Abstract horizontal scroll view that also listens for adapter item selection, leaving both
 * callbacks to subclasses.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ScrollableHorizontalView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected ScrollableHorizontalView() {
        super(null);
    }
}
