/*
 * Restarts UnityDisplayHost.UnityDisplay. When Compose recomposes the scope, it calls this lambda,
 * which calls UnityDisplay again with the same display type, view model and two modifiers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.facetracking.FaceTrackingViewModel
import app.facetracking.UnityDisplayHost
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import J0.r_2

/**
 * UnityDisplay's restart (kind 5): recomposing its scope calls it again with the same arguments.
 */
class d_2(
    val displayType: DisplayType,
    val viewModel: FaceTrackingViewModel,
    val modifier: r_2,
    val modifier1: r_2,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The int Compose passes in is ignored; the flags captured in changed are used instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // OR-ing 1 sets the lowest changed bit, which Compose reads as a forced recomposition, so
        // UnityDisplay runs again instead of skipping.
        UnityDisplayHost.UnityDisplay(displayType, viewModel, modifier, modifier1, composer, updateChangedFlags(changed or 1))
    }
}
