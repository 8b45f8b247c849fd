package palette

import androidx.compose.ui.graphics.Color

// The colours a library title is drawn with.
class Palette(val primaryText: Color)
