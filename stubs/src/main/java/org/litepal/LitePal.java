// Replacement of LitePal for this app: the LitePal entry point. initialize keeps the application
// context; the database named in assets/litepal.xml (dbname + ".db", version) is opened on first use,
// with one table per mapped class built from its fields (see Tables). where / order start a query.
// Own code written from the app's callers; only the members they use.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    private LitePal() {}

    /** Keeps the application context; a different one (a new app instance) drops the open database. */
    public static synchronized void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app != context && database != null) {
            database.close();
            database = null;
        }
        context = app;
    }

    /** conditions is an SQL selection with ? placeholders; args are bound to them, never spliced in. */
    public static FluentQuery where(String conditions, Object... args) {
        return new FluentQuery().where(conditions, args);
    }

    public static FluentQuery order(String orderBy) {
        return new FluentQuery().order(orderBy);
    }

    /** The open database; opens it (creating or upgrading the tables) on first call. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database != null) return database;
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        String name = "litepal";
        int version = 1;
        final List<Class<?>> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(p.getName())) name = p.getAttributeValue(null, "value");
                else if ("version".equals(p.getName())) version = Integer.parseInt(p.getAttributeValue(null, "value").trim());
                else if ("mapping".equals(p.getName())) classes.add(Class.forName(p.getAttributeValue(null, "class")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (!name.endsWith(".db")) name += ".db";
        database = new SQLiteOpenHelper(context, name, null, version) {
            @Override public void onCreate(SQLiteDatabase db) {
                for (Class<?> c : classes) Tables.createOrUpgrade(db, c);
            }
            // Upgrading here only creates missing tables and adds missing columns; LitePal itself
            // also drops the tables and columns of fields that are no longer mapped.
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (Class<?> c : classes) Tables.createOrUpgrade(db, c);
            }
        }.getWritableDatabase();
        return database;
    }
}
