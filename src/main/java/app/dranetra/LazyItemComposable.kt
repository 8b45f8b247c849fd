/*
 * Shows a LoadingIndicator centered in a Box that fills all available space; the Box's TopStart
 * alignment applies only to children without their own align modifier.
 */
package app.dranetra

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.LoadingIndicator

@Composable
fun LazyItemComposable() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    )
    {
        LoadingIndicator(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
