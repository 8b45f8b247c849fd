package app.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * An icon button of a screen's control row.
 */
@Composable
fun ActionIconButton(painter: Painter, onClick: () -> Unit) {
    IconButton(onClick) { Icon(painter, null) }
}
