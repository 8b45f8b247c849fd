package tabs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R

/**
 * The two pager tabs' labels, as the compiled Tab calls take them (a composable lambda run on the
 * composer): page 0 shows all posts, page 1 the followed users' posts.
 */
@Suppress("UNCHECKED_CAST")
object TabLabels {
    @JvmField
    val first = @Composable { Text(text = stringResource(R.string.tab_all)) } as Function2<Composer, Int, Unit>

    @JvmField
    val second = @Composable { Text(text = stringResource(R.string.tab_following)) } as Function2<Composer, Int, Unit>
}
