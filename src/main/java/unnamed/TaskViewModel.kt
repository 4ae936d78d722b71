package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * Every task started through launchTask is tracked here so that onCleared can cancel it.
 */
class TaskViewModel(
    val repository: Session2
) : ViewModel() {

    val tasks = ArrayList<TaskHandle>()

    companion object {
        @JvmStatic
        fun startTask(
            self: TaskViewModel,
            taskId: Int,
            title: String
        ): TaskHandle {
            // The start time is formatted once, here, and handed to the action.
            val now = TimeFormat.format(System.currentTimeMillis())
            return self.launchTask(StartTaskAction(self, taskId, title, now, null, 0))
        }

    }

    /**
     * Each handle is recorded in tasks so onCleared can cancel it; entries are never removed
     * before then.
     */
    fun launchTask(block: CoroutineFunction): TaskHandle {
        val h = TaskHandle()
        h.job = Equality.launch(viewModelScope, null, TaskRunner(h, block, null, 15), 3)
        tasks.add(h)
        return h
    }

    public override fun onCleared() {
        super.onCleared()
        for (h in tasks) FileExceptions.cancel(h)
        tasks.clear()
        ScopeUtils.cancel(viewModelScope)
    }
}
