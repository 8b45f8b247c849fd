// Shim: the renamed name of CreationExtras' Empty holder; b is CreationExtras.Empty. d, on an owner
// with default view model creation extras, is its defaultViewModelCreationExtras.
package I2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}

fun HasDefaultViewModelProviderFactory.d(): CreationExtras = defaultViewModelCreationExtras
