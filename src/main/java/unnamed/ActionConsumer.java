/*
 * Adapts an ActionHandler to a Kotlin one-argument function: invoke ignores its argument, calls
 * handler.handle() and returns null. Of the constructor arguments only the handler is stored, and
 * kind records which constructor ran: 1 with a source, 0 without.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Function1<Object, Object> {
    public final int kind;
    public final ActionHandler handler;

    public ActionConsumer(SongSource source, SongTarget target, ActionHandler handler, List items, boolean removePlaying) {
        this.kind = 1;
        this.handler = handler;
    }

    public ActionConsumer(SongTarget target, ActionHandler handler, List items, boolean removePlaying) {
        this.kind = 0;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handler.handle();
                break;
            default:
                handler.handle();
                break;
        }
        return null;
    }
}
