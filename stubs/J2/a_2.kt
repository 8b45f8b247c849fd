// Shim: the renamed name of lifecycle-viewmodel-compose's LocalViewModelStoreOwner; a(composer)
// reads it with the composer handed on.
package J2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? =
        (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 1)
}
