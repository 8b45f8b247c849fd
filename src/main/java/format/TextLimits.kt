package format

import androidx.compose.ui.text.style.TextOverflow

// How much of a text is shown: at most maxLines lines, the rest cut as overflow says.
class TextLimits(val overflow: TextOverflow, val maxLines: Int)
