package app.event

/**
 * Sent by the region screen once the chosen country is saved: the sign-up goes on to its next step.
 */
object SyncCollector
