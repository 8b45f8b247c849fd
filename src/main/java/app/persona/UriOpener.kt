/*
 * Parses the stored string as a Uri and emits it to the activity's maintenance events as
 * MaintenanceResolved; a null string throws NullPointerException.
 */
package app.persona

import android.net.Uri
import app.maintenance.MaintenanceResolved
import com.fenvivia.avvy.PersonaActivity

internal class UriOpener(
    private val activity: PersonaActivity,
    private val uriString: String?
) {

    suspend operator fun invoke() {
        activity.maintenanceHolder.events.emit(MaintenanceResolved(Uri.parse(uriString!!)))
    }
}
