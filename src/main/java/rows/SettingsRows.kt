package rows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.SettingsItem

/** The settings rows for compiled callers, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object SettingsRows {
    /**
     * SettingsItem: its icon, title and value, the whole row taking the click; bit 2 of default
     * picks the value's own default, none.
     */
    @JvmStatic
    fun settingsRow(
        modifier: Modifier, title: String, value: String?, icon: Int, onClick: Function0<*>, composer: Composer, changed: Int,
        default: Int
    ) = (@Composable {
        SettingsItem(modifier, title, if (default and 4 == 0) value.orEmpty() else "", icon) { onClick() }
    } as (Composer, Int) -> Unit)(composer, 1)
}
