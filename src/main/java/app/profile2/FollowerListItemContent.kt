/*
 * Adds a single full-width lazy list item that shows a small LoadingIndicator in the theme's
 * primary color, centered horizontally in the row.
 */
package app.profile2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.LoadingIndicator
import ui.theme.ThemeColors as AppColors

/**
 * Adds a full-width list item with a centered loading indicator.
 */
internal fun LazyListScope.FollowerListItemContent() {
    item {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            LoadingIndicator(color = AppColors.primary, large = false)
        }
    }
}
