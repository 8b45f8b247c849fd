package app.maintenance

/**
 * The maintenance notice is up: its collector shows the under_maintenance screen.
 */
object MaintenanceActive : MaintenanceState()
