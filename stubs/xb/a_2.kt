// Shim: renamed Compose UI resource helpers; K is the composition's Resources (read under the
// current configuration, so a configuration change recomposes); A is hilt-navigation-compose's
// createHiltViewModelFactory of an owner. Both are called with the composer handed on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xb

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun K(composer: Composer): Resources = (@Composable {
        LocalConfiguration.current
        LocalContext.current.resources
    } as (Composer, Int) -> Resources)(composer, 1)

    @JvmStatic
    fun A(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        (@Composable { createHiltViewModelFactory(owner) } as (Composer, Int) -> ViewModelProvider.Factory?)(composer, 1)
}
