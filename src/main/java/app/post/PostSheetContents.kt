package app.post

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.dranetra.ProfileBottomSheetContent

/** Contents of the post graph's bottom sheets. */
object PostSheetContents {
    /** The post graph's bottom sheet: ProfileBottomSheetContent. */
    val minigameAd: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry ->
        ProfileBottomSheetContent(this, entry)
    }
}
