// Shim: Compose's FontFamily of an Android Typeface (FontFamily(Typeface)).
package font

import typeface.TypefaceWrapper

class TypefaceFontFamily(wrapper: TypefaceWrapper) : FontFamily(androidx.compose.ui.text.font.FontFamily(wrapper.typeface))
