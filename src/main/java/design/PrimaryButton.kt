package design

import button.ButtonType
import button.FilledButtonType

/** A dialog's primary button: filled. */
object PrimaryButton {
    val INSTANCE: ButtonType get() = FilledButtonType
}
