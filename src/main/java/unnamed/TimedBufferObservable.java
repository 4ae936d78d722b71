/*
 * Flowable operator that buffers source items by time and chooses a subscriber when subscribed.
 * Equal initialDelay and period select a single-interval mode, which splits further on whether a
 * timeout is set. Differing values use a periodic subscriber that gets its own scheduler worker.
 * The downstream subscriber is first wrapped in an Observer.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedBufferObservable extends FlowableOperator {
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final long timeout;
    public final int bufferSize;
    public final boolean delayError;

    public TimedBufferObservable(
            Flowable source,
            long initialDelay,
            long period,
            TimeUnit unit,
            Scheduler scheduler,
            long timeout,
            int bufferSize,
            boolean delayError) {
        super(source);
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.timeout = timeout;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(ZipSubscriber s) {
        // Every subscriber below receives this wrapper instead of s.
        Observer serial = new Observer(s);
        long initialDelay = this.initialDelay;
        long period = this.period;
        TimeUnit unit = this.unit;
        Scheduler scheduler = this.scheduler;
        // For example, an initialDelay and period of 5 and 5 take this branch, while 5 and 10 take
        // the periodic one.
        if (initialDelay == period) {
            // Long.MAX_VALUE means no timeout, so the plain subscriber is used. Any other value
            // also passes bufferSize, timeout and delayError.
            if (this.timeout != Long.MAX_VALUE) {
                this.source.subscribe(
                        new TimeoutBufferSubscriber(serial, initialDelay, unit, scheduler, this.bufferSize, this.timeout, this.delayError));
            } else {
                this.source.subscribe(
                        new ExactBufferSubscriber(serial, initialDelay, unit, scheduler, this.bufferSize));
            }
        } else {
            // Only this path creates a worker up front; the other subscribers receive the
            // scheduler itself.
            this.source.subscribe(
                    new PeriodicBufferSubscriber(serial, initialDelay, period, unit, scheduler.createWorker(), this.bufferSize));
        }
    }
}
