// Shim: renamed navigation-compose helpers, called with the composer handed on: d is
// NavBackStackEntry.LocalOwnersProvider (the entry as lifecycle, view-model and saved-state owner
// of content, its state kept in the holder), f its SaveableStateProvider (private there: the
// entry's saved state kept in the holder under the id its BackStackEntryIdViewModel holds).
// The same renamed class holds the app's own bars that the compiled screens call: j a top bar
// with a back button, l a column of a bar with a close button over the content, o a top bar
// whose navigation button shows icon; their bits of default pick each parameter's own default,
// and j and o draw on the background their modifier gives. T is hilt-android's
// CreationExtras.withCreationCallback (the callback that hands an assisted factory its arguments).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package Z0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.LocalOwnersProvider
import dagger.hilt.android.lifecycle.withCreationCallback
import java.lang.ref.WeakReference

@Suppress("UNCHECKED_CAST")
object c_2 {
    @JvmStatic
    fun d(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        (@Composable { entry.LocalOwnersProvider(saveableStateHolder, asType<@Composable () -> Unit>(content)) } as (Composer, Int) -> Unit)(composer, 1)

    @JvmStatic
    fun f(saveableStateHolder: SaveableStateHolder, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        (@Composable {
            val viewModel = viewModel<BackStackEntryIdViewModel>()
            viewModel.saveableStateHolderRef = WeakReference(saveableStateHolder)
            saveableStateHolder.SaveableStateProvider(viewModel.id, asType<@Composable () -> Unit>(content))
        } as (Composer, Int) -> Unit)(composer, 1)

    @JvmStatic
    fun j(modifier: Modifier, title: Function2<*, *, *>, onBack: Function0<*>, actions: Function3<*, *, *, *>?, composer: Composer, changed: Int) =
        (@Composable {
            TopAppBar(
                asType(title), modifier,
                { IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                if (actions == null) ({}) else asType<@Composable RowScope.() -> Unit>(actions),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        } as (Composer, Int) -> Unit)(composer, 1)

    @JvmStatic
    fun l(modifier: Modifier, title: String, onClose: Function0<*>, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
        (@Composable {
            Column(modifier) {
                TopAppBar({ Text(title) }, navigationIcon = { IconButton({ onClose() }) { Icon(Icons.Filled.Close, null) } })
                asType<@Composable () -> Unit>(content)()
            }
        } as (Composer, Int) -> Unit)(composer, 1)

    @JvmStatic
    fun o(
        modifier: Modifier, title: Function2<*, *, *>, titleColor: Long, icon: ImageVector, iconDescription: String?,
        onClick: Function0<*>, actions: Function3<*, *, *, *>?, composer: Composer, changed: Int, default: Int
    ) =
        (@Composable {
            val color = if (default and 4 != 0) LocalContentColor.current else Color(titleColor.toULong())
            TopAppBar(
                { CompositionLocalProvider(LocalContentColor provides color, asType<@Composable () -> Unit>(title)) },
                modifier,
                { IconButton({ onClick() }) { Icon(icon, if (default and 16 != 0) null else iconDescription) } },
                if (default and 64 != 0 || actions == null) ({}) else asType<@Composable RowScope.() -> Unit>(actions),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        } as (Composer, Int) -> Unit)(composer, 1)

    @JvmStatic
    fun T(extras: CreationExtras, callback: Function1<*, *>): CreationExtras =
        extras.withCreationCallback(asType<(Any?) -> ViewModel>(callback))
}

// Unchecked: Kotlin's own cast to a function type checks the arity, and a ComposableLambda
// reports 2 whatever its parameters.
@Suppress("UNCHECKED_CAST")
private fun <T> asType(value: Any?): T = value as T
