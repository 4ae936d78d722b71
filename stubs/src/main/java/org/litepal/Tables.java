// Replacement of LitePal for this app: the table mapping. A mapped class's table is its lower-case simple
// name; each instance field (not static / transient / synthetic) of type int/long/boolean (integer),
// String (text), float/double (real), boxed or not, is a column of that name; "id" is the integer primary
// key autoincrement. Also turns rows into objects and field values into ContentValues.
// Own code written from the app's callers; only what they need.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Tables {
    private Tables() {}

    public static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The mapped fields of type and its superclasses, made accessible. */
    public static List<Field> columns(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    /**
     * Only these types become columns; LitePal itself also maps short and Date fields, which this
     * stub skips as if they were not mapped.
     */
    static String sqlType(Class<?> t) {
        if (t == String.class) return "text";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "real";
        if (t == long.class || t == Long.class || t == int.class || t == Integer.class
                || t == boolean.class || t == Boolean.class) return "integer";
        return null;
    }

    /** Creates the table if missing, then adds each column the class has and the table lacks. */
    static void createOrUpgrade(SQLiteDatabase db, Class<?> type) {
        String table = tableName(type);
        db.execSQL("create table if not exists " + table + " (id integer primary key autoincrement)");
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("pragma table_info(" + table + ")", null)) {
            while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
        }
        for (Field f : columns(type))
            if (existing.add(f.getName().toLowerCase(Locale.ROOT)))
                db.execSQL("alter table " + table + " add column " + f.getName() + " " + sqlType(f.getType()));
    }

    public static void put(ContentValues values, String key, Object v) {
        if (v == null) values.putNull(key);
        else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1L : 0L);
        else if (v instanceof Double || v instanceof Float) values.put(key, ((Number) v).doubleValue());
        else if (v instanceof Number) values.put(key, ((Number) v).longValue());
        else values.put(key, v.toString());
    }

    /** v (a Long, Double or String from the database) as a value of field type t. */
    public static Object coerce(Class<?> t, Object v) {
        if (v == null || t == String.class) return v == null ? null : v.toString();
        Number n = (Number) v;
        if (t == boolean.class || t == Boolean.class) return n.longValue() != 0;
        if (t == int.class || t == Integer.class) return n.intValue();
        if (t == float.class || t == Float.class) return n.floatValue();
        return t == double.class || t == Double.class ? (Object) n.doubleValue() : (Object) n.longValue();
    }

    /** The object for the cursor's current row. */
    public static <T> T read(Cursor c, Class<T> type) {
        try {
            T obj = instantiate(type);
            for (Field f : columns(type)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0 || (c.isNull(i) && f.getType().isPrimitive())) continue;
                String kind = sqlType(f.getType());
                Object raw = c.isNull(i) ? null : kind.equals("text") ? c.getString(i) : kind.equals("real") ? (Object) c.getDouble(i) : (Object) c.getLong(i);
                f.set(obj, coerce(f.getType(), raw));
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + type.getName() + " from a row", e);
        }
    }

    /** No-arg constructor if there is one, else the one with most parameters called with default values. */
    private static <T> T instantiate(Class<T> type) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : type.getDeclaredConstructors()) {
            int n = k.getParameterCount();
            if (!k.isSynthetic() && (best == null || best.getParameterCount() > 0 && (n == 0 || n > best.getParameterCount()))) best = k;
        }
        if (best == null) throw new InstantiationException("no constructor in " + type.getName());
        Class<?>[] p = best.getParameterTypes();
        Object[] args = new Object[p.length];
        for (int i = 0; i < p.length; i++)   // 0 / false for primitives, "" for String, else null
            args[i] = p[i].isPrimitive() ? Array.get(Array.newInstance(p[i], 1), 0) : p[i] == String.class ? "" : null;
        best.setAccessible(true);
        return type.cast(best.newInstance(args));
    }
}
