// Shim: the renamed name of lifecycle-viewmodel-compose's LocalViewModelStoreOwner; current reads
// it with the composer handed on.
package app.viewmodelcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
object ViewModelStoreOwnerLocal {
    fun current(composer: Composer): ViewModelStoreOwner? =
        (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 1)
}
