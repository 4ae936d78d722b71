/*
 * Singleton subscriber whose every callback is empty, so it accepts any events, errors or
 * subscription handles and ignores them.
 */
package unnamed;

public enum CompletionSubscriber implements ZipSubscriber {
    INSTANCE;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
    }

    CompletionSubscriber() {
    }
}
