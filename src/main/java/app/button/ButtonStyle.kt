package app.button

import androidx.compose.ui.graphics.Color

/**
 * The brand colour of primary actions, the pink of the launch gradient.
 */
val PrimaryColor = Color(0xFFFF7792)

/**
 * How an app button is filled; the label is white on containerColor.
 */
data class ButtonStyle(val containerColor: Color)
