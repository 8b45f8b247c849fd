// Shim: the Compose runtime's updateChangedFlags (what a restarted composable's flags go through)
// under the name the compiled button lambdas use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

object ComposerHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
