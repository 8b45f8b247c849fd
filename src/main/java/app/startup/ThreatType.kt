package app.startup

/**
 * The threat types the callers pass to StartupUtils.generateRandomCode, each naming the pool
 * (ModuleComponent) its code's middle number is drawn from. ThreatMonitor's checks 0, 1 and 2 take
 * the first three pools in their order; App Check takes the next.
 */
object ThreatType {
    val APP_SIGNATURE = ModuleComponent.FIRST
    val DEBUGGER_ATTACHED = ModuleComponent.SECOND
    val ROOT = ModuleComponent.THIRD
    val APP_CHECK = ModuleComponent.FOURTH
}
