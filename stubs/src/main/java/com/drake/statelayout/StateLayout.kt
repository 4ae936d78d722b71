// Replacement of com.drake.statelayout's StateLayout for this app: a FrameLayout that shows one of
// four states at a time - its own children (content) or an inflated loading / empty / error layout.
// Layouts come from StateConfig unless this layout sets its own. showLoading() runs the onRefresh
// block; the retry ids in the empty and error layouts call showLoading() again. Own code written
// from the app's callers; only the members they use.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.EnumMap

/** The states a [StateLayout] can show. */
enum class Status { LOADING, EMPTY, ERROR, CONTENT }

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The state shown now; a new layout shows its content. */
    var status: Status = Status.CONTENT
        private set

    /** Loading layout of this instance; reads [StateConfig.loadingLayout] while unset ([View.NO_ID]). */
    var loadingLayout: Int = NO_ID
        get() = if (field != NO_ID) field else StateConfig.loadingLayout
        set(value) { field = value; replaceStateView(Status.LOADING) }

    /** Empty layout of this instance; reads [StateConfig.emptyLayout] while unset. */
    var emptyLayout: Int = NO_ID
        get() = if (field != NO_ID) field else StateConfig.emptyLayout
        set(value) { field = value; replaceStateView(Status.EMPTY) }

    /** Error layout of this instance; reads [StateConfig.errorLayout] while unset. */
    var errorLayout: Int = NO_ID
        get() = if (field != NO_ID) field else StateConfig.errorLayout
        set(value) { field = value; replaceStateView(Status.ERROR) }

    /** Retry view ids of this instance; reads [StateConfig.retryIds] while null. */
    var retryIds: IntArray? = null
        get() = field ?: StateConfig.retryIds
        set(value) { field = value; replaceStateView(Status.EMPTY); replaceStateView(Status.ERROR) }

    private val stateViews = EnumMap<Status, View>(Status::class.java)
    private val onShow = EnumMap<Status, View.(tag: Any?) -> Unit>(Status::class.java)
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    /** Runs [block] each time loading is shown (with refresh), e.g. to load the page's data. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout = apply { onRefresh = block }

    /** Runs [block] on the loading view each time it is shown. */
    fun onLoading(block: View.(tag: Any?) -> Unit): StateLayout = apply { onShow[Status.LOADING] = block }

    /** Runs [block] on the empty view each time it is shown. */
    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout = apply { onShow[Status.EMPTY] = block }

    /** Runs [block] on the error view each time it is shown. */
    fun onError(block: View.(tag: Any?) -> Unit): StateLayout = apply { onShow[Status.ERROR] = block }

    /**
     * Shows the loading layout, then runs the onRefresh block with [tag] if [refresh].
     * [silent] keeps the current view and only runs the refresh. While loading is already shown
     * this does nothing, so a refresh never starts twice.
     */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) {
            if (status == Status.LOADING) return
            show(Status.LOADING, tag)
        }
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    @JvmOverloads fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(newStatus: Status, tag: Any?) {
        val shown = if (newStatus == Status.CONTENT) null else stateView(newStatus)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val visible = if (shown != null) child === shown else !stateViews.containsValue(child)
            child.visibility = if (visible) VISIBLE else GONE
        }
        status = newStatus
        if (shown != null) onShow[newStatus]?.invoke(shown, tag)
    }

    /** The view of [state], inflated and added (hidden until shown) on first use. */
    private fun stateView(state: Status): View = stateViews.getOrPut(state) {
        val layout = when (state) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            else -> errorLayout
        }
        check(layout != NO_ID) {
            "StateLayout has no ${state.name.lowercase()} layout: set it on the StateLayout or in StateConfig"
        }
        LayoutInflater.from(context).inflate(layout, this, false).also { view ->
            if (state != Status.LOADING) {
                retryIds?.forEach { id -> view.findViewById<View?>(id)?.setOnClickListener { showLoading() } }
            }
            view.visibility = GONE
            addView(view)
        }
    }

    /** Drops the cached view of [state] after its layout or retry ids changed; re-shows it if shown. */
    private fun replaceStateView(state: Status) {
        val old = stateViews.remove(state) ?: return
        removeView(old)
        if (status == state) show(state, null)
    }
}

/**
 * Wraps this view in a new [StateLayout] that takes its place (index and layout params) in the
 * parent; the view becomes the layout's content. The view keeps its id.
 */
fun View.stateCreate(): StateLayout {
    val state = StateLayout(context)
    val fill = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    val parent = parent as? ViewGroup
    if (parent == null) {
        state.addView(this, fill)
    } else {
        val index = parent.indexOfChild(this)
        val params = layoutParams
        parent.removeViewAt(index)
        state.addView(this, fill)
        parent.addView(state, index, params)
    }
    return state
}
