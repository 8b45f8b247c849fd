package design

import button.ButtonType
import button.TextButtonType

/** The app buttons' colour schemes: ghost is text only. */
object ButtonColors {
    val ghost: ButtonType get() = TextButtonType
}
