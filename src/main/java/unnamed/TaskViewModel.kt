/*
 * Launches coroutine tasks in the ViewModel's scope and keeps a handle to each. When the ViewModel
 * is cleared, it cancels every tracked handle and then cancels the scope itself.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class TaskViewModel(
    val repository: MusicRepository = MusicRepository()
) : ViewModel() {

    /**
     * Within this class, the list grows with each launch and is emptied only in onCleared.
     */
    val tasks = ArrayList<TaskHandle>()

    fun launchTask(block: suspend (CoroutineScope) -> Any?): TaskHandle {
        val h = TaskHandle()
        h.job = CoroutineUtils.launchTask(viewModelScope, null, TaskRunner(h, block, null, 15), 3)
        tasks.add(h)
        return h
    }

    public override fun onCleared() {
        super.onCleared()
        for (h in tasks) h.cancel()
        tasks.clear()
        viewModelScope.cancel()
    }
}
