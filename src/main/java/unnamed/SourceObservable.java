/*
 * Adapts a Flowable into an Observable carrying an interval and a tag. Each subscription wraps the
 * downstream emitter in a Subscriber built from those values and subscribes it to the source.
 * create rebuilds the same source, interval and tag as a ScheduledFlowable.
 */
package unnamed;

public final class SourceObservable extends Observable implements Publisher {
    public final long interval;
    public final Object tag;
    public final Flowable source;

    public SourceObservable(Flowable source, long interval, Object tag) {
        this.source = source;
        this.interval = interval;
        this.tag = tag;
    }

    @Override
    public final void subscribeActual(Emitter observer) {
        Subscriber subscriber = new Subscriber(observer, interval, tag);
        source.subscribe(subscriber);
    }

    @Override
    public final Flowable create() {
        return new ScheduledFlowable(source, interval, tag, true);
    }
}
