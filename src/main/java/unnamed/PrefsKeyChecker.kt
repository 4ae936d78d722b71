/*
 * Decides whether a named SharedPreferences file has relevant data. The filter must pass first;
 * then either any entry at all, or any of the chosen keys, must be present.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PrefsKeyChecker(
    val context: Context,
    val prefsName: String,
    keys: Set<String>,
    val filter: MigrationCondition,
    val store: MigrationAction
) {
    // null means every key is wanted
    val keys = if (keys === PrefsKeys.ALL) null else Collections2.copyToSet(keys)

    /**
     * The preferences are opened on the first read of prefs.value, not at construction.
     */
    val prefs =
        lazy(DispatchingAction(12, context, prefsName))

    suspend fun hasPreferences(data: Any?): Boolean {
        if (!filter(data)) return false
        val k = this@PrefsKeyChecker.keys ?: return (prefs.value as SharedPreferences).all.isNotEmpty()
        val p = prefs.value as SharedPreferences
        return k.any { p.contains(it as String) }
    }
}
