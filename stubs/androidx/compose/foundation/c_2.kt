// Shim: the renamed Compose clickable modifier with an interaction source and indication; each
// bit of default picks that parameter's own default (4 enabled, 8 onClickLabel, 16 role); c is
// clickable without them (1 enabled, 2 onClickLabel, 4 role).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Suppress("UNCHECKED_CAST")
object c_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>, default: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        if (default and 4 != 0) true else enabled,
        if (default and 8 != 0) null else onClickLabel,
        null as Role?,
        onClick as () -> Unit
    )

    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, default: Int): Modifier =
        modifier.clickable(
            if (default and 1 != 0) true else enabled,
            if (default and 2 != 0) null else onClickLabel,
            null,
            onClick as () -> Unit
        )
}
