/*
 * Thin suspend wrappers that each make one session call on the service from ServiceLocator.get(),
 * run with repository as the receiver of run, and return whatever that call returns. They differ
 * only in the call made and the fixed arguments passed.
 */
package unnamed

private suspend fun TaskViewModel.fetchSessionSnapshot(sessionId: Int) =
    repository.run { ServiceLocator.get().fetchSession(sessionId = sessionId) }

private suspend fun TaskViewModel.streamSessionUpdates(sessionId: Int) =
    repository.run {
        // updateSeq is fixed at 1 and keepFindingScanId at -1, the same as in the sync and reset
        // calls.
        ServiceLocator.get().streamSession(
            sessionId = sessionId,
            updateSeq = 1,
            keepFindingScanId = -1
        )
    }

private suspend fun TaskViewModel.syncSessionUpdates(sessionId: Int) =
    repository.run {
        ServiceLocator.get().syncSession(
            sessionId = sessionId,
            updateSeq = 1,
            keepFindingScanId = -1
        )
    }

private suspend fun TaskViewModel.pollSessionUpdates(sessionId: Int) =
    repository.run {
        // Poll passes only the id and updateSeq 1; close, cancel and end pass only the id.
        ServiceLocator.get().pollSession(
            updateSeq = 1,
            sessionId = sessionId
        )
    }

private suspend fun TaskViewModel.closeSessionUpdates(sessionId: Int) =
    repository.run {
        ServiceLocator.get().closeSession(
            sessionId = sessionId
        )
    }

private suspend fun TaskViewModel.resetSessionUpdates(sessionId: Int) =
    repository.run {
        ServiceLocator.get().resetSession(
            sessionId = sessionId,
            updateSeq = 1,
            keepFindingScanId = -1
        )
    }

private suspend fun TaskViewModel.cancelSessionUpdates(sessionId: Int) =
    repository.run {
        ServiceLocator.get().cancelSession(sessionId = sessionId)
    }

private suspend fun TaskViewModel.endSessionUpdates(sessionId: Int) =
    repository.run {
        ServiceLocator.get().endSession(sessionId = sessionId)
    }
