// Shim: the renamed name of lifecycle-viewmodel-compose's viewModel(modelClass, owner, key,
// factory, extras), run with the composer handed on.
package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

@Suppress("UNCHECKED_CAST")
object ComposeViewModels {
    fun <VM : ViewModel> get(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Composer
    ): VM =
        (@Composable { viewModel(modelClass.kotlin, owner, key, factory, extras) } as (Composer, Int) -> VM)(composer, 1)
}
