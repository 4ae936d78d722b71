/*
 * Runs an SDK task inside a signal obtained from l83, installing the task's settings before fetch
 * is called. Any failure is reported to the signal and rethrown as one of a small set of error
 * types.
 */
package unnamed

import ads_mobile_sdk.a93
import ads_mobile_sdk.es0
import ads_mobile_sdk.hr0
import ads_mobile_sdk.it0
import ads_mobile_sdk.l83
import ads_mobile_sdk.mr0
import ads_mobile_sdk.tr0
import ads_mobile_sdk.ts0
import ads_mobile_sdk.ww2
import ads_mobile_sdk.zs0
import android.content.pm.PackageManager
import java.util.concurrent.CancellationException

interface SuspendTask {
    val settings: zs0

    @Throws(mr0::class, PackageManager.NameNotFoundException::class)
    suspend fun fetch(): TaskResult

    /**
     * The default implementation routes each call through runSuspend.
     */
    suspend fun execute(): TaskResult = runSuspend(this)

    companion object {
        suspend fun runSuspend(task: SuspendTask): TaskResult {
            val signal = l83.a(ts0.CUI_NAME_SIGNAL, SignalOptions.DEFAULT, true)
            signal.use {
                try {
                    val e = l83.a().e()
                    e.t = ww2(task.settings, null, 6)
                    val result = task.fetch()
                    if (result is tr0) {
                        a93.a(result, false)
                    }
                    return result
                } catch (e: Throwable) {
                    // Report the failure to the signal, then rethrow it as one of the SDK's error types.
                    signal.b(e)
                    // FatalError is rethrown before signal.a runs, so that call is skipped for it.
                    if (e is FatalError) {
                        throw e
                    }
                    signal.a(e)
                    // The checks run in order: NetworkFailure becomes it0, CancellationException
                    // becomes hr0, es0 passes through unchanged, and anything else is wrapped in
                    // mr0.
                    if (e is NetworkFailure) {
                        throw it0(e)
                    }
                    if (e is CancellationException) {
                        throw hr0(e)
                    }
                    if (e is es0) {
                        throw e
                    }
                    throw mr0(e)
                }
            }
        }
    }
}
