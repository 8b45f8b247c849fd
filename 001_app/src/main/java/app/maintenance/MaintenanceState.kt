package app.maintenance

/**
 * State of the maintenance screen.
 */
class MaintenanceState
