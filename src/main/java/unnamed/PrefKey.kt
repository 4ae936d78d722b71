/*
 * Reads and writes string settings in one preferences DataStore. PrefKey and PrefValue are suspend
 * blocks that fetch the store from SettingsStore at call time and ignore the scope they are given.
 * PrefKey reads the current snapshot and PrefValue runs an edit.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The app's settings, a DataStore preferences file "settings" of the application context. */
object SettingsStore {
    private var owner: Context? = null
    private var store: DataStore<Preferences>? = null

    /**
     * Synchronized so that concurrent first calls build at most one store for a given context; the
     * store is replaced only when AppContextProvider returns a different context.
     */
    @Synchronized
    fun get(): DataStore<Preferences> {
        val context = AppContextProvider.getContext()
        // One store per application instance: a new application (a new process) opens the file anew.
        if (owner !== context) {
            owner = context
            store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }
        }
        return store!!
    }
}

/** Reads the string stored under key, or defaultValue when none is stored. The last argument is not used. */
class PrefKey(private val key: String, private val defaultValue: String?, arity: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * first() takes only the current preferences snapshot and does not follow later changes; a
     * missing key yields defaultValue, which may be null.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        SettingsStore.get().data.first()[stringPreferencesKey(key)] ?: defaultValue
}

/** Stores value under key. The last two arguments are not used. */
class PrefValue(private val key: String, private val value: String, completion: Any?, arity: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the preferences as they stand after the edit has been written.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        SettingsStore.get().edit { it[stringPreferencesKey(key)] = value }
}
