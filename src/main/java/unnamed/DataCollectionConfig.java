/*
 * Holds an app's data-collection configuration. It keeps the application context and an optional
 * time window. When Settings are given, it copies their enabled flag, timestamp and version, and
 * reads dataCollectionDefaultEnabled from their metadata with a default of true.
 */
package unnamed;

import android.content.Context;

public final class DataCollectionConfig {
    public final Context appContext;
    public final Long startTime;
    public final Long endTime;

    public Settings settings;

    /**
     * Stays true when no Settings are passed.
     */
    public boolean collectionEnabled = true;
    public String version;
    public long timestamp;
    /**
     * Left null when settings or their metadata are null.
     */
    public Boolean defaultEnabled;


    public DataCollectionConfig(Context context, Settings settings, Long startTime, Long endTime) {
        FileExceptions.checkNotNull(context);
        // Stores the application context rather than the passed Context, such as an activity; it
        // is checked again for null after the swap.
        context = context.getApplicationContext();
        FileExceptions.checkNotNull(context);
        appContext = context;
        this.startTime = startTime;
        this.endTime = endTime;
        if (settings != null) {
            this.settings = settings;
            collectionEnabled = this.settings.collectionEnabled;
            timestamp = this.settings.timestamp;
            version = this.settings.version;
            if (this.settings.metadata != null) {
                defaultEnabled = this.settings.metadata.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
