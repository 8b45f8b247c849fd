/*
 * Draws a toggle from Material3 buttons: the checked state picks the button style and the label,
 * and loading swaps the label for a spinner and turns clicks off.
 */
package buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import sizes.ButtonSize
import theme.appColors

/**
 * A two-state button: filled with checkedText while checked, outlined with uncheckedText otherwise;
 * a click hands the opposite state to onCheckedChange. While loading it shows a spinner and takes
 * no clicks.
 */
@Composable
fun ToggleButton(
    checked: Boolean,
    checkedText: String,
    uncheckedText: String,
    size: ButtonSize,
    onCheckedChange: (Boolean) -> Unit,
    isLoading: Boolean,
    modifier: Modifier?,
    icon: Painter?,
) {
    // A null modifier falls back to an empty Modifier, and the height always comes from size, so a
    // caller's own height is replaced.
    val buttonModifier = (modifier ?: Modifier).height(size.height)
    // One content lambda serves both button styles, so the spinner, icon and label are laid out
    // the same in either state.
    val content: @Composable () -> Unit = {
        Row {
            if (isLoading) {
                // The 16dp spinner takes the place of the icon and the text, so no label shows
                // while loading.
                CircularProgressIndicator(Modifier.height(16.dp).width(16.dp), strokeWidth = 2.dp)
            } else {
                if (icon != null) {
                    Icon(icon, null)
                    Spacer(Modifier.width(4.dp))
                }
                // The label follows checked alone, so checkedText shows on the filled button and
                // uncheckedText on the outlined one.
                Text(if (checked) checkedText else uncheckedText)
            }
        }
    }
    if (checked) {
        // Clicks are blocked during loading only by enabled being false; the checked button's
        // container uses the theme's accent colour.
        Button({ onCheckedChange(false) }, buttonModifier, enabled = !isLoading,
            colors = ButtonDefaults.buttonColors(containerColor = appColors().accent)) { content() }
    } else {
        OutlinedButton({ onCheckedChange(true) }, buttonModifier, enabled = !isLoading) { content() }
    }
}
