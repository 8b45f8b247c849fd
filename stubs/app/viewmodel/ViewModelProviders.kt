// Shim: the renamed ViewModelProvider.Companion of lifecycle; create with its defaults mask (bit 4
// takes the owner's default extras).
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelProviders {
    @JvmStatic
    fun create(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, mask: Int): ViewModelProvider =
        ViewModelProvider.create(owner, factory)
}
