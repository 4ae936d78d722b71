// Replacement of LitePal for this app: LitePalSupport, the base class of mapped models. save() inserts
// the object when its id is 0 (then sets the id) and updates its row otherwise.
// Own code written from the app's callers; only the members they use.
package org.litepal.crud;

import android.content.ContentValues;
import android.util.Log;

import org.litepal.LitePal;
import org.litepal.Tables;

import java.lang.reflect.Field;

public class LitePalSupport {
    /** true when the row was written; false (logged) on a database error, as LitePal's save does. */
    public boolean save() {
        try {
            Class<?> type = getClass();
            String table = Tables.tableName(type);
            Field idField = null;
            ContentValues values = new ContentValues();
            // Only column fields are written; LitePal's own save also stores the object's
            // associations with other models, which this stub ignores.
            for (Field f : Tables.columns(type)) {
                if (f.getName().equals("id")) idField = f;
                else Tables.put(values, f.getName(), f.get(this));
            }
            long id = idField == null ? 0 : ((Number) idField.get(this)).longValue();
            if (id == 0) {
                id = LitePal.getDatabase().insertOrThrow(table, null, values);
                if (idField != null) idField.set(this, Tables.coerce(idField.getType(), id));
                return true;
            }
            return LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
        } catch (Exception e) {
            Log.e("LitePal", "save failed for " + getClass().getName(), e);
            return false;
        }
    }
}
