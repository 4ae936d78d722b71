package unnamed

/** The Kotlin function types under the names the decompiled code gives them. */
interface Invokable : () -> Any?

interface Callback : (Any?) -> Any?

interface CoroutineFunction : (Any?, Any?) -> Any?

/** A value made by initializer on first use. */
class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
