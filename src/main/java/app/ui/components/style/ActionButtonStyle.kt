package app.ui.components.style

import button.ButtonType
import button.FilledButtonType

/**
 * How an ActionButton is drawn: Primary is the app button filled with the primary colour.
 */
enum class ActionButtonStyle(val type: ButtonType) { Primary(FilledButtonType) }
