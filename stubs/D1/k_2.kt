// Shim: the renamed Compose TextAlign made from its packed value (1 Left, 2 Right, 3 Center,
// 4 Justify, 5 Start, 6 End, the order of TextAlign.values()), as the compiled calls box it.
package D1

import androidx.compose.ui.text.style.TextAlign

fun k_2(value: Int): TextAlign = TextAlign.values()[value - 1]

// The same, boxed, for compiled Java callers (new k_2(3)).
object TextAligns {
    @JvmStatic
    @JvmName("box")
    fun box(value: Int): TextAlign? = k_2(value)
}
