// Shim: the renamed ViewModelProvider.Factory of lifecycle; b is its create(KClass, CreationExtras).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

interface f0_2 : ViewModelProvider.Factory {
    fun <T : d0_2> b(modelClass: KClass<T>, extras: CreationExtras): T

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = b(modelClass, extras)
}
