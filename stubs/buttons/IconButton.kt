// Shim: the renamed icon button that ComponentLambda replays: material3's IconButton showing the
// painter as its Icon at size dp (the theme's icon size by default), as the app's ActionIconButton does.
package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import theme.Dimens

object IconButton {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier = Modifier, painter: Painter, onClick: () -> Unit, enabled: Boolean = true, size: Float = Dimens.iconSize) {
        IconButton(onClick, modifier, enabled) { Icon(painter, null, Modifier.size(size.dp)) }
    }
}
