package app.chat

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A comment field with a send button at its end; the button is enabled once there is text.
 */
@Composable
fun ChatInputField(
    modifier: Modifier,
    icon: ImageVector,
    placeholder: String,
    singleLine: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    onSendClick: () -> Unit
) {
    OutlinedTextField(
        value,
        onValueChange,
        modifier,
        placeholder = { Text(placeholder) },
        trailingIcon = { IconButton(onSendClick, enabled = value.isNotEmpty()) { Icon(icon, null) } },
        singleLine = singleLine
    )
}
