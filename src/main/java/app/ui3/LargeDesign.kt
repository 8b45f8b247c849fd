/*
 * Holds the one button type that picks how a large button is drawn.
 */
package app.ui3

data class Large(
    val type: ButtonType
)
