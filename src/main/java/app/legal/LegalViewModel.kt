/*
 * An empty view model: it holds no state and no members.
 */
package app.legal

import androidx.lifecycle.ViewModel

class LegalViewModel : ViewModel()
