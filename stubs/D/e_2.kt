// Shim: the renamed name of androidx.core's Preconditions; s is checkNotNull with a message, w
// checkState with a message. The same renamed class holds lifecycle-viewmodel-compose's
// viewModel(modelClass, owner, key, factory, extras) as V, called with the composer handed on.
package D

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object e_2 {
    @JvmStatic
    fun <T : Any> s(value: T?, message: String): T = Preconditions.checkNotNull(value, message)

    @JvmStatic
    fun w(expression: Boolean, message: String) = Preconditions.checkState(expression, message)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VM : ViewModel> V(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Composer
    ): VM =
        (@Composable { viewModel(modelClass.kotlin, owner, key, factory, extras) } as (Composer, Int) -> VM)(composer, 1)
}
