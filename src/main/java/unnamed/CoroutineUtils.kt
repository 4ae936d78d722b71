/*
 * Gives Java callers static entry points into kotlinx coroutines. launchTask starts a block as a
 * child Job of a given scope, and blockingCall and blockingRun use runBlocking, so the calling
 * thread waits for the block's value. EmptyContext and BackgroundDispatcher expose fixed contexts
 * as JVM fields, and ScopeBuilder wraps any context in a new CoroutineScope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Starts coroutine blocks: in a scope, or blocking the calling thread until they return. */
object CoroutineUtils {
    /** Launches block in scope, in context when given. The last argument is not used. */
    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block() }

    /**
     * The thread stays blocked until block finishes, and an exception from block is rethrown to
     * the caller.
     */
    @JvmStatic
    fun blockingCall(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(context, block)

    @JvmStatic
    fun blockingRun(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)
}

/** The empty coroutine context, for blockingCall. */
object EmptyContext {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

/** The dispatcher for background work: disk and network. */
object BackgroundDispatcher {
    @JvmField
    val INSTANCE: CoroutineContext = Dispatchers.IO
}

object ScopeBuilder {
    /**
     * CoroutineScope adds a fresh Job when context has none, so everything launched in the scope
     * can be cancelled together.
     */
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
