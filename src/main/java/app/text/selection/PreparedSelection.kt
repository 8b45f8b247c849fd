package app.text.selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A key command's view of a field: its text and the selection the command moves.
 */
class PreparedSelection(
    val originalValue: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val layoutResult: TextLayoutResult?,
    val state: SelectionState,
) {
    val annotatedString = originalValue.annotatedString
    var selection = originalValue.selection
}

/**
 * What selection moves keep between keys: the offset a vertical move started from.
 */
class SelectionState {
    var cachedOffset: Int? = null
}
