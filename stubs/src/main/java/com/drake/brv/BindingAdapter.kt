// Replacement of com.drake.brv's BindingAdapter (and BRV, its global setting) for this app: a
// RecyclerView.Adapter over header, model and footer lists. Each model class is registered with a
// layout id (addType), which is also the item's view type; an item whose layout is a data-binding
// layout gets a ViewDataBinding (DataBindingUtil.bind) with the model set as variable BRV.modelId.
// onBind / onClick hooks. Own code written from the app's callers; only the members they use.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

object BRV {
    /** Data-binding variable id the model is set to; the app's item layouts bind their model as variable 7. */
    @JvmField var modelId: Int = 7
}

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Registered model types, in registration order, with their layout ids. */
    private val typePool = LinkedHashMap<Class<*>, Int>()
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null

    /** Shows models of [type] (and its subtypes) with [layout]. */
    fun addType(type: Class<*>, layout: Int) {
        typePool[type] = layout
    }

    inline fun <reified M> addType(layout: Int) = addType(M::class.java, layout)

    /** Runs [block] after each bind (the model variable is already set). */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Clicks on the views with [ids] (the item root may be one) run [block] with the clicked id. */
    fun onClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (id in ids) clickListeners[id] = block
    }

    private var _models: ArrayList<Any?>? = null

    /** The items between headers and footers. Setting keeps an ArrayList as is, copies other lists. */
    var models: List<Any?>?
        get() = _models
        set(value) {
            @Suppress("UNCHECKED_CAST")
            _models = value as? ArrayList<Any?> ?: value?.let { ArrayList(it) }
            notifyDataSetChanged()
        }

    /** The models as a list that can be changed in place (created empty if there are none). */
    val mutable: ArrayList<Any?>
        get() = _models ?: ArrayList<Any?>().also { _models = it }

    val modelCount: Int get() = _models?.size ?: 0

    /** Inserts [models] at [index] of the models (-1: at the end). */
    @JvmOverloads
    fun addModels(models: List<Any?>?, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index in 0..list.size) index else list.size
        list.addAll(at, models)
        notifyItemRangeInserted(headerCount + at, models.size)
    }

    private val _headers = ArrayList<Any?>()

    /** Items shown before the models. */
    val headers: List<Any?> get() = _headers

    val headerCount: Int get() = _headers.size

    /** Inserts a header [model] at [index] of the headers (-1: after the others). */
    @JvmOverloads
    fun addHeader(model: Any?, index: Int = -1) {
        val at = if (index in 0.._headers.size) index else _headers.size
        _headers.add(at, model)
        notifyItemInserted(at)
    }

    private val _footers = ArrayList<Any?>()

    val footerCount: Int get() = _footers.size

    /** Inserts a footer [model] at [index] of the footers (-1: after the others). */
    @JvmOverloads
    fun addFooter(model: Any?, index: Int = -1) {
        val at = if (index in 0.._footers.size) index else _footers.size
        _footers.add(at, model)
        notifyItemInserted(headerCount + modelCount + at)
    }

    /** Removes the footer [model], if present. */
    @JvmOverloads
    fun removeFooter(model: Any?, animation: Boolean = false) {
        val at = _footers.indexOf(model)
        if (at < 0) return
        _footers.removeAt(at)
        // The animation argument is ignored in this stub, which always sends notifyItemRemoved for
        // the footer's adapter position; in BRV, animation chooses between notifyItemRemoved
        // (true) and a full notifyDataSetChanged (false, the default).
        notifyItemRemoved(headerCount + modelCount + at)
    }

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    /** The header, model or footer at adapter [position]. */
    private fun itemAt(position: Int): Any? = when {
        position < headerCount -> _headers[position]
        position < headerCount + modelCount -> _models!![position - headerCount]
        else -> _footers[position - headerCount - modelCount]
    }

    /** The item's layout id. */
    override fun getItemViewType(position: Int): Int {
        val model = itemAt(position)
        val exact = model?.let { typePool[it.javaClass] }
        return exact ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("BindingAdapter: no layout registered (addType) for ${model?.javaClass?.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            val view: View? = if (holder.itemView.id == id) holder.itemView else holder.itemView.findViewById<View?>(id)
            view?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) holder.block(id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = holder.bind(itemAt(position))

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val adapter: BindingAdapter = this@BindingAdapter

        // Only a view inflated from a data-binding layout (root tag "layout/...") gets a binding.
        private val binding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(itemView) else null

        private var model: Any? = null

        internal fun bind(model: Any?) {
            this.model = model
            binding?.setVariable(BRV.modelId, model)
            onBind?.invoke(this)
            binding?.executePendingBindings()
        }

        /** The bound model (header, model or footer). */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** Position among the models (headers not counted). */
        val modelPosition: Int get() = layoutPosition - headerCount

        /** The item's data binding; fails if its layout is not a data-binding layout. */
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B =
            binding as B? ?: throw IllegalStateException("BindingAdapter: the item layout is not a data-binding layout")

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBindingOrNull(): B? = binding as B?
    }
}
