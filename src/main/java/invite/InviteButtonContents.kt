package invite

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R

/**
 * The invite link screen's two button labels: copy the link (action 0) and share it (action 1).
 */
object InviteButtonContents {
    val primaryContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.invite_link_copy_link_button))
    }

    val secondaryContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.common_share))
    }
}
