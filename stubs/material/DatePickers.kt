// Shim: material3's DatePicker, called with the composer handed on; a null parameter is its default.
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object DatePickers {
    /**
     * changed is ignored, and a null title or headline shows none, whereas DatePicker's own
     * defaults draw both.
     */
    @JvmStatic
    fun datePicker(
        state: DatePickerState, modifier: Modifier?, dateFormatter: DatePickerFormatter?, title: Function2<*, *, *>?,
        headline: Function2<*, *, *>?, showModeToggle: Boolean, colors: DatePickerColors?, composer: Composer, changed: Int
    ) = (@Composable {
        DatePicker(
            state, modifier ?: Modifier, dateFormatter ?: DatePickerDefaults.dateFormatter(),
            title as (@Composable () -> Unit)?, headline as (@Composable () -> Unit)?, showModeToggle,
            colors ?: DatePickerDefaults.colors()
        )
    } as (Composer, Int) -> Unit)(composer, 1)
}
