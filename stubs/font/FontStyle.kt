// Shim: Compose's FontStyle of its value (0 normal, 1 italic).
package font

fun FontStyle(value: Int) = androidx.compose.ui.text.font.FontStyle(value)
