package app.event

/**
 * Asks the viewing screen to load its item again (EventCollector kind 2).
 */
object ReloadEvent
