// Shim: the renamed ViewModelKt of lifecycle-viewmodel; h is a view model's viewModelScope; g is
// an owner's savedStateHandlesVM (SavedStateHandleSupport, internal to Kotlin callers, so it is
// called by its JVM name); c createSavedStateHandle on the given CreationExtras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

object X_2 {
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun g(owner: ViewModelStoreOwner): ViewModel =
        Class.forName("androidx.lifecycle.SavedStateHandleSupport")
            .getMethod("getSavedStateHandlesVM", ViewModelStoreOwner::class.java)
            .invoke(null, owner) as ViewModel

    @JvmStatic
    fun c(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
