/*
 * Two store read helpers: one turns any read failure into a StoreReadFailure carrying the
 * coordinator's next delay, and the other reads a file through its serializer, falling back to the
 * serializer's default when the file is missing.
 */
package unnamed

import java.io.FileNotFoundException

private suspend fun <T : Any> PersistentStore<T>.readStateOrFailure(): Pair<StoreState<T>, Boolean> {
    val result: StoreState<T> =
        try {
            readStateWithMigrations(willWrite = true)
        } catch (throwable: Throwable) {
            val retry = coordinator.nextDelay()
            StoreReadFailure(throwable, retry)
        }
    // The flag is always true, matching the willWrite = true read above.
    return result to true
}

private suspend fun <T> FileSource<T>.readFileOrDefault(): T {
    try {
        return file.inputStream().use { serializer.readFrom(it) }
    } catch (notFound: FileNotFoundException) {
        // Retry once if the file is there after all; a missing file yields the default value.
        if (file.exists()) {
            return try {
                file.inputStream().use { serializer.readFrom(it) }
            } catch (ex: Exception) {
                throw if (ex is FileNotFoundException) withParentPath(file.parent, ex) else ex
            }
        }
        return serializer.defaultValue
    }
}
