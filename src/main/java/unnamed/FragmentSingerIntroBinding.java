/*
 * Binds fragment_singer_intro, showing a singer's name and introduction under an included common
 * title. The SingerInfo variable, id 14, is set through setSingerInfo or setVariable. Setting it
 * marks bit 0x1 dirty and schedules a rebind. executeBindings then refreshes both texts and
 * afterwards drives the included title, which is linked as a child so that its invalidation and
 * pending state follow this binding's.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;

/** Binding of fragment_singer_intro (generated style). Variable 14: the singer. */
public class FragmentSingerIntroBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are mapped by id; the two TextViews are located through layout tags, and the title
     * through the include.
     */
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Four slots: 0 is the root, 1 the include_common_title binding, and 2 and 3 are the name
        // and intro texts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
    }
    @NonNull
    public final IncludeCommonTitleBinding titleLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvIntro;
    public SingerInfo singerInfo;
    private long mDirtyFlags = -1;

    public FragmentSingerIntroBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSingerIntroBinding(View root, Object[] bindings) {
        super(null, root, 1);
        this.titleLayout = (IncludeCommonTitleBinding) bindings[1];
        setContainedBinding(this.titleLayout);
        this.tvName = (TextView) bindings[2];
        // The tag is cleared once mapBindings has used it to locate the view.
        this.tvName.setTag(null);
        this.tvIntro = (TextView) bindings[3];
        this.tvIntro.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSingerIntroBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the singer and 0x2 is everything else, so 0x3 is a full refresh.
            mDirtyFlags = 0x3L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return titleLayout.hasPendingBindings();
    }

    public void setSingerInfo(SingerInfo singerInfo) {
        this.singerInfo = singerInfo;
        synchronized (this) {
            // The bit is OR'd in so that a full-refresh bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            // A value of any other type makes this cast throw; other ids are rejected with false.
            setSingerInfo((SingerInfo) variable);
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
        // Either bit causes both texts to be rewritten; for instance, invalidateAll's 0x3 or
        // setSingerInfo's 0x1 both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            tvName.setText(singerInfo != null ? singerInfo.getName() : null);
            // With a null singer, both texts are set to null rather than being left at their
            // previous values.
            tvIntro.setText(singerInfo != null ? singerInfo.getIntro() : null);
        }
        // The title is bound after this binding's own texts, on every pass, whether or not this
        // binding's own bits were set.
        executeBindingsOn(titleLayout);
    }
}
