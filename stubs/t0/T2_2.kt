// Shim: the renamed material3 Tab with a text slot, called with the composer handed on; colours
// are packed, and each bit of default picks that parameter's own default.
package t0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNCHECKED_CAST")
object T2_2 {
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Function2<*, *, *>?, icon: Function2<*, *, *>?,
        selectedContentColor: Long, unselectedContentColor: Long, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, default: Int
    ) {
        val set = { bit: Int -> default and (1 shl bit) == 0 }
        (@Composable {
            val selectedColor = if (set(6)) Color(selectedContentColor.toULong()) else LocalContentColor.current
            Tab(
                selected, onClick as () -> Unit,
                if (set(2)) modifier!! else Modifier,
                if (set(3)) enabled else true,
                if (set(4) && text != null) asType<@Composable () -> Unit>(text) else null,
                if (set(5) && icon != null) asType<@Composable () -> Unit>(icon) else null,
                selectedColor,
                if (set(7)) Color(unselectedContentColor.toULong()) else selectedColor,
                if (set(8)) interactionSource else null
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }
}

// Unchecked: Kotlin's own cast to a function type checks the arity, and a ComposableLambda
// reports 2 whatever its parameters.
@Suppress("UNCHECKED_CAST")
private fun <T> asType(value: Any?): T = value as T
