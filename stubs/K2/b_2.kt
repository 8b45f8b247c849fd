// Shim: the renamed default view model factory of lifecycle's ViewModelProvider.
package K2

import androidx.lifecycle.ViewModelProvider

object b_2 {
    @JvmField
    val a: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
