package app.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The panel a screen shows while its content loads: a progress indicator placed by modifier.
 */
@Composable
fun ContentPanel(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier)
}
