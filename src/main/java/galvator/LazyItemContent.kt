/*
 * Item bodies placed after the user rows: a loading row, and a spacer that pads the bottom of the
 * list.
 */
package galvator

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.LoadingIndicator
import theme.Dimens

// Loading indicator centered horizontally, shown while the next page is loading
internal val loadingMoreItem: @Composable LazyItemScope.() -> Unit = {
    Row {
        // Equal weights make both spacers share the leftover width, which places the indicator in
        // the middle.
        Spacer(Modifier.weight(1f))
        LoadingIndicator()
        Spacer(Modifier.weight(1f))
    }
}

internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimens.listBottomSpacing))
}
