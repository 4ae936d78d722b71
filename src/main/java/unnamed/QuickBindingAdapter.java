/*
 * A list adapter in which every row is a DataBindingHolder inflated from a single layout id. For
 * each row, the binder callback fills the binding from the row's item. Pending bindings are then
 * executed at once, so the row shows its values without waiting for the scheduled rebind.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuickBindingAdapter<T> extends BaseQuickAdapter<T, DataBindingHolder<ViewDataBinding>> {

    /**
     * One layout serves every row; viewType does not select a different one.
     */
    public final int layoutId;

    public final Function2<? super DataBindingHolder<ViewDataBinding>, ? super T, Unit> binder;

    public QuickBindingAdapter(int layoutId, Function2<? super DataBindingHolder<ViewDataBinding>, ? super T, Unit> binder) {
        this.layoutId = layoutId;
        this.binder = binder;
    }

    @Override
    protected final void onBindViewHolder(DataBindingHolder<ViewDataBinding> dataBindingHolder, int position, T item) {
        // A null item skips the binder, but pending bindings still run on the binding.
        if (item != null) {
            this.binder.invoke(dataBindingHolder, item);
        }
        // executePendingBindings applies the binding synchronously, which keeps recycled rows from
        // briefly showing the previous item's values.
        dataBindingHolder.getBinding().executePendingBindings();
    }

    @Override
    protected final DataBindingHolder<ViewDataBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // This is a null check on context; the holder is built only from layoutId and the parent.
        context.getClass();
        return new DataBindingHolder<>(this.layoutId, viewGroup);
    }
}
