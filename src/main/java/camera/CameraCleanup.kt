package camera

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A button's width choice (app.ui3's FillSize, FixedWidth, WrapSize): the modifier that gives it.
 */
abstract class CameraCleanup {
    abstract fun createModifier(composer: Composer): Modifier
}
