// Shim: renamed navigation-compose top-level functions, called with the composer handed on;
// T is rememberNavController with the given extra navigators.
package a9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

@Suppress("UNCHECKED_CAST")
object u0_2 {
    fun T(navigators: Array<T3.N_2>, composer: Composer): NavHostController =
        (@Composable { rememberNavController(*navigators) } as (Composer, Int) -> NavHostController)(composer, 1)
}
