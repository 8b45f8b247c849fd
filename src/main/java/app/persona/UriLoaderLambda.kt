package app.persona

import android.net.Uri
import androidx.navigation.NavHostController
import com.fenvivia.avvy.PersonaActivity

/**
 * Opens [uri] in [activity] when one was given, then collects the activity's navigation events
 * until the calling coroutine is cancelled.
 */
internal suspend fun openUriAndCollectEvents(
    uri: Uri?,
    activity: PersonaActivity,
    navController: NavHostController
): Nothing {
    if (uri != null) {
        activity.openUri(uri)
    }
    // The collect call never returns normally, so the URI is opened first and the function ends
    // only by cancellation.
    activity.maintenanceHolder.states.collect(PersonaActionHandler(2, activity, navController))
}
