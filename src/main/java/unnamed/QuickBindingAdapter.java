package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;

public final class QuickBindingAdapter extends BaseQuickAdapter {

    public final int layoutId;

    public final CoroutineFunction binder;

    public QuickBindingAdapter(int layoutId, CoroutineFunction coroutineFunction) {
        this.layoutId = layoutId;
        this.binder = coroutineFunction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        DataBindingHolder dataBindingHolder = (DataBindingHolder) viewHolder;
        dataBindingHolder.getClass();
        // A null item skips the binder, but d() still runs on the binding.
        if (obj != null) {
            this.binder.invoke(dataBindingHolder, obj);
        }
        dataBindingHolder.getBinding().d();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        context.getClass();
        viewGroup.getClass();
        // Every view type inflates the same layoutId, and the viewType argument is ignored.
        return new DataBindingHolder(this.layoutId, viewGroup);
    }
}
