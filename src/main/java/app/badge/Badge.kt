package app.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle

// A badge's padding around its text, the text, and the style it is drawn in (null: the
// surrounding text style).
data class BadgeStyle(val contentPadding: PaddingValues)

data class BadgeData(val text: String)

data class BadgeAppearance(val textStyle: TextStyle?)
