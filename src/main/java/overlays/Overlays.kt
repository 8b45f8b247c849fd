package overlays

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.dialog.ErrorAlertDialog
import theme.appTypography

/** Compiled callers' composables of the app's overlays, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object Overlays {
    /**
     * A progress indicator over the screen; bit 1 of default picks the stroke width's own default.
     * The flag is not read.
     */
    @JvmStatic
    fun loading(
        modifier: Modifier, strokeWidth: Float, @Suppress("UNUSED_PARAMETER") flag: Boolean, composer: Composer, changed: Int,
        default: Int
    ) = (@Composable {
        CircularProgressIndicator(
            modifier, strokeWidth = if (default and 2 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp
        )
    } as (Composer, Int) -> Unit)(composer, 1)

    /** ErrorAlertDialog with its parameters in order; bit 0 of default picks no title. */
    @JvmStatic
    fun errorDialog(
        title: String?, message: String?, onDismiss: Function0<Unit>, onConfirm: Function0<Unit>, composer: Composer,
        changed: Int, default: Int
    ) = (@Composable {
        ErrorAlertDialog(if (default and 1 != 0) null else title, message, onDismiss, onConfirm)
    } as (Composer, Int) -> Unit)(composer, 1)

    /**
     * A field that shows a chosen value under its label and asks for a choice when clicked. The int
     * is not read.
     */
    @JvmStatic
    fun selectionField(
        modifier: Modifier, label: String, value: String, @Suppress("UNUSED_PARAMETER") flags: Int, onClick: Function0<Unit>,
        composer: Composer, changed: Int, default: Int
    ) = (@Composable {
        Column(modifier) {
            Text(label, style = appTypography().caption)
            OutlinedButton(onClick, Modifier) { Text(value, style = appTypography().body) }
        }
    } as (Composer, Int) -> Unit)(composer, 1)
}
