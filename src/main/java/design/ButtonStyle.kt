package design

import button.ButtonType

/** How a dialog button is drawn. */
class ButtonStyle(val type: ButtonType)
