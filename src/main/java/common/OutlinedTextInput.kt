package common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/**
 * An outlined text field whose supporting line holds the error text (shown as an error when not
 * empty) and the counter text at its end.
 */
@Composable
fun OutlinedTextInput(
    modifier: Modifier,
    value: String,
    supportingText: String,
    counterText: String,
    imeAction: ImeAction,
    maxLines: Int,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        isError = supportingText.isNotEmpty(),
        supportingText = {
            Row {
                Text(supportingText, Modifier.weight(1f))
                Text(counterText)
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        singleLine = maxLines == 1,
        maxLines = maxLines,
    )
}
