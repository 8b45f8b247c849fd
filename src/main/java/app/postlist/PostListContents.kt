package app.postlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.Dimens

/** The fixed rows of a post list. */
object PostListContents {
    /** The last row while the next page loads. */
    val footer: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(Dimens.spacingMD), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
