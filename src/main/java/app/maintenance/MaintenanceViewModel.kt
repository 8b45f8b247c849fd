/*
 * An empty view model: it holds no state and no members.
 */
package app.maintenance

import androidx.lifecycle.ViewModel

class MaintenanceViewModel : ViewModel()
