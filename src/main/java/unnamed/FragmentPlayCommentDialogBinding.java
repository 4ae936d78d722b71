// Generated-style data binding for fragment_play_comment_dialog.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.intlscapp.hjmusic.R;

/**
 * Holds the comment dialog's close icon, comment list and input text view, all captured once at
 * construction. No variables are declared, so a binding pass only resets the dirty flag.
 */
public class FragmentPlayCommentDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings fills only the root at slot 0 and the three
    // ID-mapped views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.rv_comment, 2);
    sViewsWithIds.put(R.id.tv_input, 3);
  }
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final RecyclerView rvComment;
  @NonNull
  public final TextView tvInput;
  private long mDirtyFlags = -1;

  public FragmentPlayCommentDialogBinding(@NonNull View root) {
    // Four slots: the root at 0, then ivClose, rvComment and tvInput at 1, 2 and 3, as listed in
    // sViewsWithIds.
    this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPlayCommentDialogBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.ivClose = (ImageView) bindings[1];
    this.rvComment = (RecyclerView) bindings[2];
    this.tvInput = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because no variable or observed field has a flag of its own.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until executeBindings has run once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, so callers can tell that this layout takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flag is reset inside the lock so a concurrent invalidateAll is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
