package config

import hooks.HookBlock

/**
 * Collects the hooks installed into it, in the order they are installed.
 */
class InstallScope {
    val handlers = ArrayList<HookBlock>()
}
