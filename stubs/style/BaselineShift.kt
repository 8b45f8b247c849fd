// Shim: Compose's BaselineShift of a multiplier of the font's ascent.
package style

fun BaselineShift(multiplier: Float) = androidx.compose.ui.text.style.BaselineShift(multiplier)
