// Shim: the renamed kotlinx.serialization builtins; z is the nullable form of a serializer.
// D is activity-compose's rememberLauncherForActivityResult, and h foundation's Image of a Painter
// (each bit of default picking that parameter's own default), called with the composer handed on.
package L4

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
object a_2 {
    fun <T : Any> z(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    fun <I, O> D(contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: Composer): ManagedActivityResultLauncher<I, O> =
        (@Composable { rememberLauncherForActivityResult(contract, onResult as (O) -> Unit) } as (Composer, Int) -> ManagedActivityResultLauncher<I, O>)(composer, 1)

    fun h(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int
    ) {
        val set = { bit: Int -> default and (1 shl bit) == 0 }
        (@Composable {
            Image(
                painter, contentDescription,
                if (set(2)) modifier!! else Modifier,
                if (set(3)) alignment!! else Alignment.Center,
                if (set(4)) contentScale!! else ContentScale.Fit,
                if (set(5)) alpha else 1.0f,
                if (set(6)) colorFilter else null
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }
}
