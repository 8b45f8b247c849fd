/*
 * A spinning progress indicator tinted with the theme's accent colour.
 */
package loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.appColors

@Composable
fun LoaderWidget(modifier: Modifier = Modifier) {
    // Indeterminate: no progress value is passed.
    CircularProgressIndicator(modifier, color = appColors().accent)
}
