/*
 * A view model taking a ProfileInputRepository, with no state or methods of its own.
 */
package app.stats

import androidx.lifecycle.ViewModel
import app.profile.ProfileInputRepository

class StatsViewModel(profileInputRepository: ProfileInputRepository) : ViewModel()
