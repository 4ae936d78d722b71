/*
 * Binds one list item to a title and, for song rows, a subtitle, reading the item according to
 * layoutVariant. setVariable with id 7 stores the item untyped and sets bit 1, and invalidateAll
 * sets bits 1 and 2. executeBindings takes and clears the flags, then casts the item to the type
 * its variant expects.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.HomeDataInfo;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.logic.bean.SongInfo;

/**
 * Binding shared by three item layouts, chosen by layoutVariant: 0 item_hot_singer (a SingerInfo),
 * 1 item_plate_103_child (a HomeDataInfo), 2 item_song (a SongInfo). Variable 7 is the item. Each
 * layout tags its title text binding_1; item_song also tags its second line binding_2.
 */
public class SharedSingerItemBinding extends ViewDataBinding {
    public final int layoutVariant;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    public final TextView tvSubtitle;
    /**
     * The item is typed only when bound, so an item of the wrong class for layoutVariant throws
     * ClassCastException in executeBindings.
     */
    public Object data;
    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 3.
     */
    private long mDirtyFlags = -1;

    public SharedSingerItemBinding(@NonNull View root, int layoutVariant) {
        this(root, layoutVariant, mapBindings(null, root, 3, null, null));
    }

    private SharedSingerItemBinding(View root, int layoutVariant, Object[] bindings) {
        super(null, root, 0);
        this.layoutVariant = layoutVariant;
        this.tvTitle = (TextView) bindings[1];
        // Null when the layout has no second tagged view, which is why each use of tvSubtitle is
        // guarded.
        this.tvSubtitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        if (this.tvSubtitle != null) this.tvSubtitle.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            this.data = variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags 0, as after a pass with nothing new, skip all work; 1 from setVariable or 3 from
        // invalidateAll rebind the views.
        if ((dirtyFlags & 0x3L) == 0) return;
        switch (layoutVariant) {
            case 0:
                tvTitle.setText(data != null ? ((SingerInfo) data).getName() : null);
                break;
            case 1:
                tvTitle.setText(data != null ? ((HomeDataInfo) data).getPlateName() : null);
                break;
            // Any variant other than 0 or 1 is treated as a song row.
            default:
                tvTitle.setText(data != null ? ((SongInfo) data).getTitle() : null);
                if (tvSubtitle != null) tvSubtitle.setText(data != null ? ((SongInfo) data).getSingerName() : null);
                break;
        }
    }
}
