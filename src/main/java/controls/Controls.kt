package controls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import button.ButtonPadding
import button.ButtonSize
import button.ButtonType
import widgets.Widgets

/** Compiled callers' composables of the app's controls, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object Controls {
    /** A progress indicator in the middle of the space it is given. */
    @JvmStatic
    fun loadingIndicator(changed: Int, composer: Composer) =
        (@Composable {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } as (Composer, Int) -> Unit)(composer, 1)

    /** A button whose icon leads its label: Widgets.primaryButton's parameters and defaults. */
    @JvmStatic
    fun iconButton(
        modifier: Modifier?, icon: Painter?, iconTint: Color?, label: String, enabled: Boolean, onClick: Function0<Unit>,
        size: ButtonSize?, type: ButtonType, padding: ButtonPadding?, shape: Shape?, minWidth: Float, minHeight: Float,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = Widgets.primaryButton(
        modifier, icon, iconTint, label, enabled, onClick, size, type, padding, shape, minWidth, minHeight, composer, changed,
        changed1, default
    )
}
