package button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app buttons' heights: SMALL for the buttons inside a row or a top bar, MEDIUM otherwise.
 */
enum class ButtonSize(val height: Dp) { SMALL(36.dp), MEDIUM(48.dp) }

/**
 * How an app button is drawn: filled with the primary colour, or as text only
 * (app.button.IconButtonSize is drawn filled).
 */
interface ButtonType

data object FilledButtonType : ButtonType

data object TextButtonType : ButtonType

/**
 * The horizontal padding around an app button's content, as a dp float.
 */
open class ButtonPadding(val horizontal: Float)
