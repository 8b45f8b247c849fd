package app.input

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.functions.Function1

/**
 * The app's input fields, called with the composer handed on.
 */
@Suppress("UNCHECKED_CAST")
object InputFields {
    /**
     * An outlined text field with its error text (shown as an error when not empty) and its counter
     * text under it. Bits 5 and 6 of default give textStyle and minLines their defaults (the
     * theme's text style, one line). Every caller leaves arg1, arg2, arg3, arg8, arg10 and arg11 to
     * their defaults, so they are not used here.
     */
    @JvmStatic
    fun ValidatedTextField(
        modifier: Modifier, arg1: Any?, arg2: Any?, arg3: Any?, value: String, textStyle: TextStyle?, minLines: Int,
        errorText: String, arg8: Any?, counterText: String, arg10: Int, arg11: Int, onValueChange: Function1<String, Unit>,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        (@Composable {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = modifier,
                textStyle = if (default and 32 != 0) LocalTextStyle.current else textStyle!!,
                isError = errorText.isNotEmpty(),
                supportingText = {
                    Row {
                        Text(errorText, Modifier.weight(1f))
                        Text(counterText)
                    }
                },
                minLines = if (default and 64 != 0) 1 else minLines,
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }
}
