package profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R
import theme.appTypography

/** The profile screens' composable lambdas that capture nothing, made once. */
object ProfileComposableSingletons {
    /** The own profile's banner while no account is linked: its prompt, centred. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val completeProfileContent = @Composable {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.my_profile_complete_profile), style = appTypography().body)
        }
    } as (Composer, Int) -> Unit
}
