package hooks

/**
 * A hook installed into a config.InstallScope: the function it runs and what it was installed with.
 */
class HookBlock(val handler: Function1<*, *>, val config: Any?)
