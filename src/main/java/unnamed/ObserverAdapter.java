/*
 * Subscriber that watches a secondary source for another operator. Its subscription is handed to
 * upstream.dispatch with index 1. The first item or completion marks the shared state done. An
 * error disposes upstream and is forwarded downstream.
 */
package unnamed;

public final class ObserverAdapter implements ZipSubscriber {

    public final Dispatcher upstream;
    public final SharedState state;
    public final Observer downstream;

    public Disposable subscription;

    public ObserverAdapter(Dispatcher upstream, SharedState state, Observer destination) {
        this.upstream = upstream;
        this.state = state;
        this.downstream = destination;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only when validate accepts the new disposable is it stored and dispatched.
        if (DisposableHelper.validate(subscription, disposable)) {
            subscription = disposable;

            upstream.dispatch(1, disposable);
        }
    }

    @Override
    public void onNext(Object o) {
        // A single item is enough, so the subscription is disposed before done is set.
        subscription.dispose();
        state.done = true;
    }

    @Override
    public void onError(Throwable throwable) {
        upstream.dispose();
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        state.done = true;
    }
}
