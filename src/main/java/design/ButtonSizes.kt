package design

import button.ButtonSize

/** The app buttons' sizes under the design system's names. */
object ButtonSizes {
    val small: ButtonSize get() = ButtonSize.SMALL
}
