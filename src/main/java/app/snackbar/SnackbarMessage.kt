package app.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * A snackbar's message with the drawable shown before it; no action, shown for the short time.
 */
data class SnackbarMessage(
    val leadingIconResId: Int,
    override val message: String,
) : SnackbarVisuals {
    override val actionLabel: String? get() = null
    override val withDismissAction: Boolean get() = false
    override val duration: SnackbarDuration get() = SnackbarDuration.Short
}
