package summary

import androidx.preference.Preference

/**
 * The summary a settings screen shows under a preference.
 */
interface SummaryProvider {
    fun getSummary(preference: Preference): CharSequence?
}
