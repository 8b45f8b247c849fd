// Shim: the renamed SummaryProvider of androidx.preference's Preference: c gives the summary.
package c3

import androidx.preference.Preference

interface X_2 : Preference.SummaryProvider<Preference> {
    fun c(preference: Preference): CharSequence?

    override fun provideSummary(preference: Preference): CharSequence? = c(preference)
}
