/*
 * Runs a resumable block that, when invoked with a YieldScope, calls CoroutineHelpers.walk on
 * source and path with a fresh ArrayQueue, passing itself as the continuation. The label field
 * marks progress: 0 before the walk starts and 1 once it has started.
 */
package unnamed

class ChannelCollectJob(
    @JvmField val source: NodeSource,
    @JvmField val path: NodePath,
    completion: Resumable?
) : ScopedSuspendBlock(2, completion), Invokable2 {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    /**
     * Each invoke builds a new job that shares source and path, so the scope value lives only on
     * that job.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        val job = ChannelCollectJob(source, path, completion)
        job.scope = value
        return job
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as YieldScope, completion as Resumable) as ChannelCollectJob).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as YieldScope?
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.throwOnFailure(result)
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val stack = ArrayQueue()
            // Setting label to 1 before the walk means a later resume rethrows any failure and
            // returns Unit instead of starting a second walk.
            this.scope = null
            label = 1
            val outcome = CoroutineHelpers.walk(scope, source, stack, path, false, true, this)
            if (outcome === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
        }
        return UnitResult.INSTANCE
    }
}
