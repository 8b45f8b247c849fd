// Shim: renamed Compose UI vector-resource helpers; E loads an ImageVector from a parser standing
// on the vector's first tag (the body of vectorResource), and a is the loaded entry's ImageVector.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package A7

import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.loadVectorResourceInner

object b_2 {
    @JvmStatic
    fun E(theme: Resources.Theme?, resources: Resources, parser: XmlResourceParser, changingConfigurations: Int): ImageVectorCache.ImageVectorEntry =
        loadVectorResourceInner(theme, resources, parser, changingConfigurations)
}

val ImageVectorCache.ImageVectorEntry.a: ImageVector get() = imageVector
