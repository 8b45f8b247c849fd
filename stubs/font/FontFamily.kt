// Shim: Compose's FontFamily under its renamed name, holding the library's own; the generic
// families are the library's.
package font

open class FontFamily(@JvmField val family: androidx.compose.ui.text.font.FontFamily) {
    companion object {
        @JvmField
        val cursive = FontFamily(androidx.compose.ui.text.font.FontFamily.Cursive)

        @JvmField
        val monospace = FontFamily(androidx.compose.ui.text.font.FontFamily.Monospace)

        @JvmField
        val sansSerif = FontFamily(androidx.compose.ui.text.font.FontFamily.SansSerif)

        @JvmField
        val serif = FontFamily(androidx.compose.ui.text.font.FontFamily.Serif)
    }
}
