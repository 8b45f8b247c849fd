package design

import button.ButtonType
import button.TextButtonType

/** A dialog's secondary button: text only. */
object SecondaryButton {
    val INSTANCE: ButtonType get() = TextButtonType
}
