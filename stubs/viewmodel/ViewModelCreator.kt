// Shim: lifecycle's JvmViewModelProviders (internal there): a view model made by its class's no-arg
// constructor, as ViewModelProvider.NewInstanceFactory makes it.
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ViewModelCreator {
    fun <T : ViewModel> create(modelClass: Class<T>): T = ViewModelProvider.NewInstanceFactory().create(modelClass)
}
