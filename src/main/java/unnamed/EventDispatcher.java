/*
 * Forwards each dispatched event to WindowInsetsHelper.setInsets, converting the event type
 * through Codes and passing the unwrapped event with the inherited delegate.
 */
package unnamed;

public class EventDispatcher extends BaseDispatcher {

    public EventDispatcher(final Config config) {
        super(config);
    }

    public EventDispatcher() {
    }

    @Override
    public void dispatch(int eventType, Event event) {
        WindowInsetsHelper.setInsets(delegate, Codes.convert(eventType), event.unwrap());
    }
}
