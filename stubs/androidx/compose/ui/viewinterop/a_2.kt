// Shim: renamed Compose view interop; b is AndroidView (factory, modifier, update; null update
// keeps the default), with the composer handed on.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>?, composer: Composer, changed: Int) =
        (@Composable {
            AndroidView(factory as (Context) -> View, modifier, (update ?: NoOpUpdate) as (View) -> Unit)
        } as (Composer, Int) -> Unit)(composer, 1)
}
