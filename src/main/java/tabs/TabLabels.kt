package tabs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R

/**
 * The labels of the comments pager's two tabs (ScreenComposable kind 10), as the compiled Tab calls
 * take them (a composable lambda run on the composer): page 0 all, page 1 following, the split the
 * timeline's two pages show.
 */
@Suppress("UNCHECKED_CAST")
object TabLabels {
    @JvmField
    val first = @Composable { Text(text = stringResource(R.string.tab_all)) } as Function2<Composer, Int, Unit>

    @JvmField
    val second = @Composable { Text(text = stringResource(R.string.tab_following)) } as Function2<Composer, Int, Unit>
}
