/*
 * Keeps one cached state for a stored value and serves reads through a lazily built coordinator,
 * which supplies version numbers and runs read steps. readDataInternal returns the cached
 * HashedValue when its version matches the coordinator's version, and otherwise runs a read step
 * whose result may replace the cache. acquireCollector and releaseCollector count subscribers
 * under the mutex, so one shared collecting job runs while any subscriber remains. initializeData
 * runs the migrations, and readStateWithMigrations swaps corrupt data for the error handler's
 * replacement value.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DataStore<T>(
  val context: Serializer<T>,
  migrations: List<DataMigration<T>>,
  val errorHandler: ErrorHandler<T>,
  val coroutineScope: CoroutineScope
) : StoreSource<T> {
  /**
   * Changed only while holding mutex; collectJob exists exactly while this count is above zero.
   */
  var activeCollectors: Int = 0

  var collectJob: Job? = null

  val dataFlow: Flow<T> = FlowWrapper(2, DataFlow(this, null, 1))

  val mutex = Mutex()

  val storage: Storage<T> = Storage<T>(7)

  val migrations: TransformPipeline =
    TransformPipeline(this, migrations)

  /**
   * Built on first access; readData and updateVersion go through this factory.
   */
  val lazyStorageFactory = lazy<StorageFactory<T>>(LazyLoader(this, 0))

  val lazyCoordinator = lazy<Coordinator<T>>(LazyLoader(this, 1))

  val transformPipeline = TransformPipeline(
    coroutineScope,
    ErrorPolicy(2, this),
    RetryDelay(5),
    CollectTransform(
      this,
      null,
      6
    )
  )

  override suspend fun collect(collector: FlowCollector<T>): T {
    // When the caller already runs inside an update, that element checks this store before a new
    // element wrapping it is installed.
    val updating = coroutineContext[ElementKeys.updating]
    updating?.checkNotNested(this)
    // The update runs with a context element that records this store as being updated.
    return withContext(UpdatingElement(updating, this), DataFlow(this, collector, null, 2))
  }

  override val data: Flow<T>
    get() = dataFlow

  fun getCoordinator(): Coordinator<T> {
    return lazyCoordinator.value
  }

  suspend fun readData(): T {
    return lazyStorageFactory.value.read(ReadBlock(3, null))
  }

  /**
   * The version is whatever UpdateStep recorded in the transaction during the write.
   */
  suspend fun updateVersion(value: Any?, updateCache: Boolean): Int {
    val transaction = Transaction<T>()
    lazyStorageFactory.value.write(UpdateStep(transaction, this, value, updateCache, null))
    return transaction.version
  }

  suspend fun releaseCollector() {
    mutex.withLock {
      // The last collector stops the shared collecting job.
      if (--activeCollectors == 0) {
        collectJob?.cancel(null)
        collectJob = null
      }
    }
  }

  suspend fun runTransform(transform: TransformBlock<T>) {
    val source = transform.source
    val result = runCatching {
      withContext(transform.callerContext + coroutineContext, CollectTransform(this, transform, null, 4))
    }
    // The outcome, success or thrown failure, goes to the source instead of propagating here, so
    // the waiting caller sees it.
    source.completeWith(result)
  }

  suspend fun acquireCollector() {
    mutex.withLock {
      // The first collector starts the shared collecting job.
      if (++activeCollectors == 1) {
        collectJob = coroutineScope.launch(block = Collector(this, null, 1))
      }
    }
  }

  suspend fun initializeData() {
    // Read before migrating so a failure can be stored with the version current at that time.
    val version = getCoordinator().version()
    try {
      migrations.run()
    } catch (e: Throwable) {
      storage.write(ReadFailure(e, version))
      throw e
    }
  }

  /**
   * For example, a cached HashedValue at version 4 with coordinator version 4 returns at once,
   * while version 5 triggers a read; a cache that is not a HashedValue uses -1 and so always
   * reads.
   */
  suspend fun readDataInternal(force: Boolean): StoreState {
    val storageRef = storage
    val current = storageRef.read()
    if (current is PoisonState) {
      error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
    }
    val token = getCoordinator().version()
    val cached = current is HashedValue<*>
    val savedVersion = if (cached) (current as HashedValue<*>).version else -1
    // Skip the read when the cached value is still at the latest version.
    if (cached && token == savedVersion) {
      return current
    }
    val updateResult = if (force) {
      getCoordinator().read(ForceStep(this, null, 0))
    } else {
      getCoordinator().tryRead(ReadStep(this, savedVersion, null, 0))
    }
    val state = updateResult.first
    // The cache is replaced only when the step reports that its state should be kept.
    if (updateResult.second) {
      storageRef.write(state)
    }
    return state
  }

  suspend fun readStateWithMigrations(force: Boolean): HashedValue<T> {
    try {
      if (force) {
        val value = readData()
        // A null value hashes to 0.
        val hash = if (value != null) value.hashCode() else 0
        val version = getCoordinator().version()
        return HashedValue(hash, version, value)
      }
      val version = getCoordinator().version()
      return getCoordinator().tryRead(ReadStep(this, version, null, 1))
    } catch (e: DataCorruptionException) {
      // Ask the error handler for a replacement value and apply it.
      val currentState = ReadState<T>(0)
      currentState.value = errorHandler.handleCorruption(e)
      val transaction = Transaction<T>()
      try {
        val step = MigrationStep(currentState, this, transaction, null)
        if (force) {
          step()
        } else {
          getCoordinator().read(LockedStep(step, null, 1))
        }
      } catch (failure: Throwable) {
        // A failure while applying the replacement is attached to the corruption error, and that
        // error is what the caller gets.
        e.addSuppressed(failure)
        throw e
      }
      val value = currentState.value
      // The version comes from the transaction filled while the replacement was written.
      return HashedValue(if (value != null) value.hashCode() else 0, transaction.version, value)
    }
  }
}
