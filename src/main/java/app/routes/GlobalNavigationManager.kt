package app.routes

import app.maintenance.MaintenanceHolder

/** The activity's navigation manager, handed to the main tab's content: its maintenance holder. */
typealias GlobalNavigationManager = MaintenanceHolder
