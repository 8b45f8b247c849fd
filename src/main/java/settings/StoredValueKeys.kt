package settings

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The preferences key whose value is read into a StoredValue.
 */
object StoredValueKeys {
    val KEY = stringPreferencesKey("stored_value")
}
