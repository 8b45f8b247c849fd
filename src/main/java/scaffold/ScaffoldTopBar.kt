package scaffold

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A scaffold's top bar: title, the navigation icon before it and the actions after it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScaffoldTopBar(
    modifier: Modifier,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit
) {
    TopAppBar(title, modifier, navigationIcon, { actions() })
}
