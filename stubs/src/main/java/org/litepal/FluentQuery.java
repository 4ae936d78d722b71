// Replacement of LitePal for this app: FluentQuery, a chainable query (where, order) ending in
// find / findFirst, run as parameterised SQL on the mapped class's table; rows become objects via Tables.
// Own code written from the app's callers; only the members they use.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private String conditions;
    private String[] args;
    private String orderBy;

    /** conditions is an SQL selection with ? placeholders; args are bound to them (as strings). */
    public FluentQuery where(String conditions, Object... args) {
        this.conditions = conditions;
        this.args = new String[args == null ? 0 : args.length];
        for (int i = 0; i < this.args.length; i++) this.args[i] = args[i] == null ? null : String.valueOf(args[i]);
        return this;
    }

    public FluentQuery order(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        List<T> result = new ArrayList<>();
        try (Cursor c = LitePal.getDatabase().query(Tables.tableName(modelClass), null, conditions,
                args != null && args.length > 0 ? args : null, null, null, orderBy, limit)) {
            while (c.moveToNext()) result.add(Tables.read(c, modelClass));
        }
        return result;
    }
}
