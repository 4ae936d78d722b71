/*
 * Gathers values from a set of signal sources into one SignalBundle and reports the result as an
 * Outcome. collectAdRequestSignals wraps collectSignals in a trace span and an overall timeout.
 * collectSignals drops disabled and skipped sources, applies qp sources one at a time, then
 * collects the rest concurrently through collectSignal. In that phase, async sources run under one
 * shared Job while sync sources run inline. Every failure path cancels that Job so pending async
 * work stops. signalGateway.prepare runs first, and complete runs only when collection finishes
 * within the timeout.
 */
package unnamed

import ads_mobile_sdk.a93
import ads_mobile_sdk.as0
import ads_mobile_sdk.bw2
import ads_mobile_sdk.es0
import ads_mobile_sdk.gv2
import ads_mobile_sdk.hr0
import ads_mobile_sdk.it0
import ads_mobile_sdk.ix2
import ads_mobile_sdk.l83
import ads_mobile_sdk.mr0
import ads_mobile_sdk.oo0
import ads_mobile_sdk.qp
import ads_mobile_sdk.tm
import ads_mobile_sdk.to
import ads_mobile_sdk.tr0
import ads_mobile_sdk.ts0
import ads_mobile_sdk.uo
import ads_mobile_sdk.ur0
import ads_mobile_sdk.uu2
import ads_mobile_sdk.ww2
import ads_mobile_sdk.x81
import ads_mobile_sdk.xr0
import ads_mobile_sdk.zr0
import ads_mobile_sdk.zs0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException
import kotlin.time.Duration

class SignalCollector(
    val signalSources: Set<ix2>,
    val backgroundDispatcher: CoroutineScope,
    val mainDispatcher: CoroutineScope,
    val config: oo0,
    val context: SignalContext,
    val signalGateway: SignalGateway
) {
    /**
     * Returns zr0 wrapping the bundle on success, xr0 with INTERNAL_ERROR when a required source
     * fails, and ur0 for any other exception.
     */
    suspend fun collectSignals(): Outcome {
        signalGateway.prepare(context)
        val job = Job()
        val bundle = SignalBundle()

        // 获取需要跳过的信号ID列表
        val signalIdsToSkip = (config.a("gad:signal_ids_to_skip", "", tm.o) as String)
            .split(",")
            .toSet()
            .mapNotNull {
                // A token that fails toInt, or that zs0.a throws on, is dropped instead of failing
                // collection, so "3,x" keeps at most the id for 3.
                try {
                    zs0.a(it.toInt())
                } catch (e: Exception) {
                    null
                }
            }
            .toSet()

        // 过滤掉被禁用或需要跳过的信号源
        val enabledSources = signalSources
            .filter { it.e?.invoke() ?: true }
            .filterNot { it.b().a() in signalIdsToSkip }

        // A source whose e is null counts as enabled. qp sources are split off so they are applied
        // one by one, in set iteration order, before the concurrent phase.
        val sequentialSources = ArrayList<qp>()
        val remainingSources = ArrayList<ix2>()
        for (source in enabledSources) {
            if (source is qp) {
                sequentialSources.add(source)
            } else {
                remainingSources.add(source)
            }
        }

        // 首先逐个收集 qp 信号源，未返回结果的信号源留到后面与其余信号一起收集
        try {
            for (source in sequentialSources) {
                val value = source.f.k()
                // A null k() sends the source to the concurrent phase, where collectSignal
                // collects it like any other remaining source.
                if (value == null) {
                    remainingSources.add(source)
                    continue
                }
                val span = l83.a(ts0.CUI_NAME_SIGNAL_UPDATE_SIGNALS, TraceOptions.DEFAULT, true)
                span.use {
                    try {
                        l83.a().e().t = ww2(source.f.a())
                        value.applyTo(bundle)
                    } catch (e: Throwable) {
                        span.b(e)
                        if (e is ExpectedException) {
                            throw e
                        }
                        span.a(e)
                        if (e is TimeoutCancellationException) {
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
        } catch (e: Exception) {
            // No async work has started yet, so a failure here ends the run with ur0 before
            // anything runs concurrently.
            job.cancel()
            return ur0(e)
        }

        // 然后收集其余的异步和同步信号
        val (asyncSources, syncSources) = remainingSources.partition { it.b == gv2.ASYNC }
        // The ordinal of c picks the scope, 0 for main and 1 for background. Passing job as parent
        // lets a single cancel stop every pending source.
        val deferredResults = asyncSources.map { source ->
            val scope = when (source.c.ordinal) {
                0 -> mainDispatcher
                1 -> backgroundDispatcher
                else -> throw NoWhenBranchMatchedException()
            }
            scope.async(job) {
                collectSignal(source, bundle)
            }
        }
        try {
            // Sync sources run inline while the async ones are already running. awaitAll then
            // rethrows the first async failure, which the catches below map.
            for (source in syncSources) {
                collectSignal(source, bundle)
            }
            deferredResults.awaitAll()
        } catch (e: uu2) {
            job.cancel()
            // uu2 comes only from a required source in collectSignal, and its a becomes the
            // message of the xr0.
            return xr0(e.a, x81.INTERNAL_ERROR)
        } catch (e: Exception) {
            job.cancel()
            return ur0(e)
        }
        return zr0(bundle)
    }

    /**
     * 收集所有信号并在AdRequest超时或所有信号收集完成时返回
     */
    suspend fun collectAdRequestSignals(): Outcome {
        val span = l83.a(ts0.CUI_NAME_ADREQUEST_SIGNALS, TraceOptions.DEFAULT, true)
        return span.use {
            try {
                // Only the overall timeout is caught here and turned into as0. That skips
                // signalGateway.complete, while any other error reaches the outer catch chain.
                val outcome: Outcome = try {
                    // 带超时地或等待收集协程完成
                    val result = withTimeout(config.v0()) {
                        collectSignals()
                    }
                    signalGateway.complete()
                    result
                } catch (e: TimeoutCancellationException) {
                    as0(e, 1)
                }
                // Failure outcomes, including a timed-out as0 if it is a tr0, are handed to a93.a
                // before being returned.
                if (outcome is tr0) {
                    a93.a(outcome, false)
                }
                outcome
            } catch (e: Throwable) {
                span.b(e)
                if (e is ExpectedException) {
                    throw e
                }
                span.a(e)
                if (e is TimeoutCancellationException) {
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

    suspend fun collectSignal(
        signalSource: ix2,
        bundle: SignalBundle
    ) {
        // Any exception from collect, including its own per-source timeout, becomes ur0 instead of
        // propagating.
        val outcome: Outcome = try {
            // 集成测试环境下超时不低于配置的最小值
            val timeout = if (to.a() == uo.INTEGRATION_TEST && config.y0() > Duration.ZERO) {
                // In integration tests with a positive y0, the timeout is at least y0. For
                // example, a source allowing 2s with y0 of 5s gets 5s.
                maxOf(signalSource.c(), config.y0())
            } else {
                signalSource.c()
            }

            withTimeout(timeout) {
                signalSource.collect()
            }
        } catch (e: Exception) {
            ur0(e)
        }

        // Only zr0 values are applied to the bundle. Other outcomes are ignored unless a REQUIRED
        // source yields tr0, which throws uu2 and aborts the whole run.
        if (outcome is zr0) {
            val span = l83.a(ts0.CUI_NAME_SIGNAL_UPDATE_SIGNALS, TraceOptions.DEFAULT, true)
            span.use {
                try {
                    l83.a().e().t = ww2(signalSource.b().a())
                    (outcome.a() as SignalValue).applyTo(bundle)
                } catch (e: Throwable) {
                    span.b(e)
                    if (e is ExpectedException) {
                        throw e
                    }
                    span.a(e)
                    if (e is TimeoutCancellationException) {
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
        } else if (outcome is tr0 && signalSource.a() == bw2.REQUIRED) {
            // 当必需信号收集失败时抛出异常
            throw uu2(
                "Required signal with id ${signalSource.b().a().name} failed: $outcome"
            )
        }
    }
}
