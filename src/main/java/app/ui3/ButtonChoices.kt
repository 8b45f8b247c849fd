package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * How ButtonRenderer draws a design: with a white border, filled or outlined, each in the default
 * colours or in the theme's own (Custom).
 */
enum class ButtonType { Bordered, Filled, FilledCustom, Outlined, OutlinedCustom }

/**
 * A button's height choice (LargeHeight, SmallHeight, FixedHeight): the modifier that gives it.
 */
abstract class ButtonSize {
    abstract fun createModifier(composer: Composer): Modifier

    companion object {
        val Large: ButtonSize get() = LargeHeight.instance
    }
}

/**
 * A button's text style choice (LargeTextStyle, SmallTextStyle); resolve reads it in a composable.
 */
abstract class ButtonStyle {
    abstract fun createTextStyle(composer: Composer): TextStyle

    @Composable
    fun resolve(): TextStyle = createTextStyle(currentComposer)

    companion object {
        val Large: ButtonStyle get() = LargeTextStyle.instance
    }
}

/**
 * The size of the icon inside a button.
 */
@JvmInline
value class IconSize(val size: Dp)

/**
 * How a button's edge is drawn (OutlineShape).
 */
interface Appearance
