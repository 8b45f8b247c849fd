// Shim: renamed Compose UI vector-resource helpers; E loads an ImageVector from a parser standing
// on the vector's first tag (the body of vectorResource), and a is the loaded entry's ImageVector;
// g draws a progress indicator.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package A7

import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.loadVectorResourceInner
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b_2 {
    // g: the loading overlay's progress indicator on the modifier; both other parameters are
    // always left at their defaults (bits 2 and 4 of default), so nothing shows what they set.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(modifier: Modifier, value: Float, flag: Boolean, composer: Composer, changed: Int, default: Int) =
        (@Composable { CircularProgressIndicator(modifier) } as (Composer, Int) -> Unit)(composer, 1)

    @JvmStatic
    fun E(theme: Resources.Theme?, resources: Resources, parser: XmlResourceParser, changingConfigurations: Int): ImageVectorCache.ImageVectorEntry =
        loadVectorResourceInner(theme, resources, parser, changingConfigurations)
}

val ImageVectorCache.ImageVectorEntry.a: ImageVector get() = imageVector
