package app.maintenance

/**
 * State of the maintenance notice; a plain instance is the state before any notice, and
 * MaintenanceActive and MaintenanceResolved extend it.
 */
open class MaintenanceState
