// Shim: Compose's TextDecoration constants.
package style

import androidx.compose.ui.text.style.TextDecoration

object TextDecorations {
    @JvmField
    val lineThrough: TextDecoration = TextDecoration.LineThrough

    @JvmField
    val underline: TextDecoration = TextDecoration.Underline
}
