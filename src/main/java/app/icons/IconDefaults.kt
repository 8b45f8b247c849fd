package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icons the app's own components take by default: icon is the send button's.
 */
object IconDefaults {
    val icon: ImageVector = Icons.AutoMirrored.Filled.Send
}
