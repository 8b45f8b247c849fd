package sizes

import androidx.compose.ui.unit.Dp

/**
 * A button's height.
 */
data class ButtonSize(val height: Dp)
