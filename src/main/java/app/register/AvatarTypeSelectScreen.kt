package app.register

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R
import components.Components
import theme.Dimens
import theme.appTypography

/**
 * The registration's avatar step (avatar_type_select), after the birth date: its title and the next
 * button, which goes on to the display name.
 */
@Composable
fun AvatarTypeSelectScreen(onNext: () -> Unit) {
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(Dimens.screenPadding)) {
            Text(stringResource(R.string.avatar_type_select_title), style = appTypography().title)
            Spacer(Modifier.weight(1f))
            Components.nextButton(onNext, true, currentComposer, 0)
        }
    }
}
