package fields

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Badge
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R
import theme.appTypography
import userdata.Birthdate

/** Compiled callers' composables of the app's input fields, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object InputFields {
    @JvmStatic
    fun badge(changed: Int, composer: Composer) =
        (@Composable { Badge() } as (Composer, Int) -> Unit)(composer, 1)

    /**
     * The birthday field: the chosen date as text (empty until one is chosen), then the message in
     * its packed colour. A click opens a date picker starting at initialMillis; confirming hands the
     * picked day to onValueChange as a Birthdate.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun textInput(
        modifier: Modifier, value: String, initialMillis: Long, message: String, messageColor: Long,
        onValueChange: Function1<Any?, Unit>, composer: Composer, changed: Int
    ) = (@Composable {
        var picking by remember { mutableStateOf(false) }
        Column(modifier) {
            OutlinedButton({ picking = true }, Modifier) { Text(value, style = appTypography().body) }
            Text(message, color = Color(messageColor.toULong()), style = appTypography().caption)
        }
        if (picking) {
            val pickerState = rememberDatePickerState(initialSelectedDateMillis = initialMillis)
            DatePickerDialog(
                onDismissRequest = { picking = false },
                confirmButton = {
                    TextButton({
                        picking = false
                        pickerState.selectedDateMillis?.let { onValueChange(Birthdate(it)) }
                    }) { Text(stringResource(R.string.common_ok)) }
                },
                dismissButton = { TextButton({ picking = false }) { Text(stringResource(R.string.common_cancel)) } }
            ) { DatePicker(pickerState) }
        }
    } as (Composer, Int) -> Unit)(composer, 1)
}
