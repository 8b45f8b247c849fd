package app.persona

import androidx.navigation.NavHostController
import com.fenvivia.avvy.PersonaActivity
import permission.PermissionRequester

// Collects the view model's event flow and routes camera and navigation events.
class InitialRouteLoader(
    private val activity: PersonaActivity,
    private val permissionRequester: PermissionRequester,
    private val navController: NavHostController,
) {
    /**
     * Suspends for as long as the event flow runs, and routes each PermissionEvent through action
     * 0.
     */
    suspend fun load() {
        activity.viewModel.eventFlow.collect(
            PersonaActionHandler(0, permissionRequester, navController),
        )
    }
}
