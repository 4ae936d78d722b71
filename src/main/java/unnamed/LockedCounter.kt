/*
 * Implements RetryDelay with a counter that is read and incremented atomically, and a suspend
 * lock. The lock either guards a block until it is free (withLock) or is tried once without
 * waiting (withFlag). scope exposes the updates flow.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(defaultData: String) : RetryDelay {
    val updates = FlowSource(2, EmptyEmission(2, 0, null))
    val counter = CounterHolder(6)
    val mutex = SuspendLock()


    override fun scope() = updates

    /**
     * Both this cast and the one in increment require counter.value to hold an AtomicInteger, or
     * they throw ClassCastException.
     */
    override suspend fun current(): Int = (counter.value as AtomicInteger).get()

    override suspend fun increment(): Int = (counter.value as AtomicInteger).incrementAndGet()

    override suspend fun withFlag(block: suspend (Boolean) -> Any?): Any? {
        // The block is told whether the lock was taken; it runs either way.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.unlock(null)
            }
        }
    }

    override suspend fun withLock(block: () -> Any?): Any? {
        // Suspends until the mutex is free; the finally block unlocks it even if the block throws.
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }
}
