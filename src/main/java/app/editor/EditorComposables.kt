/*
 * Compose pieces of the post editor: a placeholder for the empty text field and a wrapping row of
 * tag chips that hand the tapped label back to the caller.
 */
package app.editor

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R
import app.ui.theme.AppTheme
import app.ui.theme.Dimens

// Shown in the empty text field.
@Composable
fun EditorPlaceholder(state: EditorState) {
    Text(stringResource(R.string.editor_placeholder), color = AppTheme.colors.textSecondary)
}

// The editor's tags; tapping one removes it.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagChips(labels: List<String>, onRemove: (String) -> Unit) {
    FlowRow(Modifier.padding(horizontal = Dimens.spacingMedium)) {
        for (label in labels) {
            // Each chip passes its own label to onRemove, so removal works by label. Chips are
            // never drawn as selected.
            InputChip(selected = false, onClick = { onRemove(label) }, label = { Text(label) }, modifier = Modifier.padding(Dimens.spacingXxs))
        }
    }
}
