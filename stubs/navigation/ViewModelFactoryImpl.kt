// Shim: Navigation's NavControllerViewModel (internal there), the view model that its factory's
// initializer makes for a NavController; only its constructor is called.
package navigation

import androidx.lifecycle.ViewModel

class ViewModelFactoryImpl : ViewModel()
