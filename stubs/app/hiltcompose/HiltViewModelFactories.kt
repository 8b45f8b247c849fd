// Shim: the renamed name of hilt-navigation-compose's createHiltViewModelFactory (Hilt's factory
// for a navigation back stack entry, null for any other owner), run with the composer handed on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.hiltcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
object HiltViewModelFactories {
    fun create(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        (@Composable { createHiltViewModelFactory(owner) } as (Composer, Int) -> ViewModelProvider.Factory?)(composer, 1)
}
