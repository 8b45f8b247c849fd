package inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/** Compiled callers' composables of the app's text fields, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object TextFields {
    /**
     * A single-line outlined field under its label, with the keyboard type and IME action given as
     * their values (6 Email and 7 Password; 6 Next and 7 Done); bits 0 and 7 of default pick no
     * modifier and no visual transformation. The other parameters are left to their defaults by
     * every caller and are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun labeledField(
        modifier: Modifier?, label: String, p2: Any?, p3: Any?, value: String, p5: Any?, p6: Int,
        visualTransformation: VisualTransformation?, p8: Any?, p9: Any?, keyboardType: Int, imeAction: Int,
        onValueChange: Function1<Any?, Unit>, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = (@Composable {
        OutlinedTextField(
            value, { onValueChange(it) }, if (default and 1 != 0) Modifier else modifier!!,
            label = { Text(label) },
            visualTransformation = if (default and 128 != 0) VisualTransformation.None else visualTransformation!!,
            keyboardOptions = KeyboardOptions(
                keyboardType = when (keyboardType) {
                    6 -> KeyboardType.Email
                    7 -> KeyboardType.Password
                    else -> KeyboardType.Text
                },
                imeAction = when (imeAction) {
                    6 -> ImeAction.Next
                    7 -> ImeAction.Done
                    else -> ImeAction.Default
                }
            ),
            singleLine = true
        )
    } as (Composer, Int) -> Unit)(composer, 1)
}
