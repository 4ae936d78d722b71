/*
 * Runs one remote call as a hand-built suspend block. invoke makes a fresh copy through create,
 * which keeps caseId, and then calls invokeSuspend. invokeSuspend issues the request that caseId
 * selects and passes itself as the continuation. If the service suspends, the label recorded
 * before the call sends the later resume down the return path; otherwise the call's value is
 * returned at once.
 */
package unnamed

import java.util.Locale

/**
 * Parts moved out of RemoteCallContinuation (kept out of the build): its continuation machinery and
 * the cases 0, 3, 4, 6, 7 and 9. One suspend block per remote call, selected by caseId, with owner carried unchanged into every
 * copy.
 */
class RemoteCallContinuationLibraryParts(
    @JvmField val owner: TaskViewModel,
    completion: Resumable?,
    @JvmField val caseId: Int
) : SuspendBlock(2, completion), Invokable2 {
    /**
     * Progress of this block: 0 before the request is issued, 1 once it has been issued and a
     * resume is expected.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Resumable): Resumable {
        // create keeps caseId for 0..8. Any other value, including out-of-range ones, becomes 9
        // and so calls fetchNotices.
        when (caseId) {
            0 -> return RemoteCallContinuationLibraryParts(owner, completion, 0)
            1 -> return RemoteCallContinuationLibraryParts(owner, completion, 1)
            2 -> return RemoteCallContinuationLibraryParts(owner, completion, 2)
            3 -> return RemoteCallContinuationLibraryParts(owner, completion, 3)
            4 -> return RemoteCallContinuationLibraryParts(owner, completion, 4)
            5 -> return RemoteCallContinuationLibraryParts(owner, completion, 5)
            6 -> return RemoteCallContinuationLibraryParts(owner, completion, 6)
            7 -> return RemoteCallContinuationLibraryParts(owner, completion, 7)
            8 -> return RemoteCallContinuationLibraryParts(owner, completion, 8)
            else -> return RemoteCallContinuationLibraryParts(owner, completion, 9)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // value must be a non-null WorkScope and completion a Resumable, or the casts throw.
        // create ignores the value, and the fresh copy starts at label 0 with UnitResult as its
        // first result.
        return (create(value as WorkScope, completion as Resumable) as RemoteCallContinuationLibraryParts).invokeSuspend(UnitResult.INSTANCE)
    }

    /**
     * Label 0 starts the call, label 1 handles the resume with its result, and any other label is
     * reported as an error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                CoroutineHelpers.throwOnFailure(result)
                return result
            }
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // A failure passed to the first step is rethrown before any request is made.
        CoroutineHelpers.throwOnFailure(result)
        // label is set before the request, so if the call suspends, the resumed result goes
        // through the label-1 branch and is returned after throwOnFailure.
        label = 1
        // Each case hands the service call's return value straight back to the caller. That value
        // is either the result or, if the call has not finished, the suspended marker; in the
        // second case the service later resumes this block at label 1.
        when (caseId) {
            0 -> {
                return ApiClient.service().fetchOverview(this)
            }
            1 -> {
                // Only this request uses a RequestOption and the default locale's country code,
                // read at call time.
                return ApiClient.service(RequestOption()).fetchForCountry(Locale.getDefault().country, this)
            }
            2 -> {
                return ApiClient.service().fetchProfile(this)
            }
            3 -> {
                return ApiClient.service().fetchDetails(this)
            }
            4 -> {
                return ApiClient.service().fetchStatus(this)
            }
            5 -> {
                return ApiClient.service().fetchPage(1, -1, null, this)
            }
            6 -> {
                return ApiClient.service().fetchPageSummary(1, -1, this)
            }
            7 -> {
                return ApiClient.service().fetchPageEntries(1, -1, this)
            }
            8 -> {
                return ApiClient.service().fetchExtras(this)
            }
            else -> {
                return ApiClient.service().fetchNotices(this)
            }
        }
    }
}
