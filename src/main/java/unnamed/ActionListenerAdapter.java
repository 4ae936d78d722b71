/*
 * Keeps a QueryState and, on b, only null-checks it with getClass, ignoring both arguments.
 */
package unnamed;

public final class ActionListenerAdapter implements ActionListener {
    public final QueryState target;

    public ActionListenerAdapter(QueryState target) {
        this.target = target;
    }

    @Override
    public final void b(SearchEngine engine, QueryState query) {
        this.target.getClass();
    }
}
