// Shim: renamed navigation-compose helpers, called with the composer handed on: d is
// NavBackStackEntry.LocalOwnersProvider (the entry as lifecycle, view-model and saved-state owner
// of content, its state kept in the holder).
package Z0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

@Suppress("UNCHECKED_CAST")
object c_2 {
    @JvmStatic
    fun d(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        (@Composable { entry.LocalOwnersProvider(saveableStateHolder, asType<@Composable () -> Unit>(content)) } as (Composer, Int) -> Unit)(composer, 1)
}

// Unchecked: Kotlin's own cast to a function type checks the arity, and a ComposableLambda
// reports 2 whatever its parameters.
@Suppress("UNCHECKED_CAST")
private fun <T> asType(value: Any?): T = value as T
