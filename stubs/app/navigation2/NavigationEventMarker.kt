// Shim: the renamed result of an onDispose {} with nothing to undo (Compose runtime's
// DisposableEffectResult).
package app.navigation2

import androidx.compose.runtime.DisposableEffectResult

class NavigationEventMarker : DisposableEffectResult {
    override fun dispose() {}
}
