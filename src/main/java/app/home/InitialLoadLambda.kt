/*
 * Suspends in collect on the holder's launcher and passes it a PersonaActionHandler built from
 * that same holder and the nav controller, so the actions it receives can use both.
 */
package app.home

import androidx.navigation.NavHostController
import app.maintenance.MaintenanceHolder
import app.persona.PersonaActionHandler

internal suspend fun initialLoad(
    viewModel: MaintenanceHolder,
    handler: NavHostController
) {
    viewModel.launcher.collect(
        PersonaActionHandler(viewModel, handler)
    )
}
