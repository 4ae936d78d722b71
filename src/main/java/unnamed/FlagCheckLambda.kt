/*
 * Variants of the store read in which a caller flag decides whether a fresh retry delay is taken
 * from the coordinator or priorRetry is kept.
 */
package unnamed

private suspend fun <T : Any> PersistentStore<T>.readStateOrFailureAllowingRetry(
    allowRetry: Boolean,
    priorRetry: Int,
): Pair<StoreState<T>, Boolean> {
    var retry = priorRetry
    val result: StoreState<T> =
        try {
            readStateWithMigrations(willWrite = allowRetry)
        } catch (throwable: Throwable) {
            if (allowRetry) {
                retry = coordinator.nextDelay()
            }
            StoreReadFailure(throwable, retry)
        }
    // With allowRetry false, a failure keeps priorRetry.
    return result to allowRetry
}

private suspend fun <T : Any> PersistentStore<T>.readDataState(
    allowRetry: Boolean,
    priorRetry: Int,
): HashedValue<T?> {
    val current = readData()
    var retry = priorRetry
    if (allowRetry) {
        retry = coordinator.nextDelay()
    }
    // A null value gets hash 0.
    return HashedValue((current?.hashCode() ?: 0), retry, current)
}
