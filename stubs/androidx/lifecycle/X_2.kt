// Shim: the renamed ViewModelKt of lifecycle-viewmodel; h is a view model's viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object X_2 {
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
