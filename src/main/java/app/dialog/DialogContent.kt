package app.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.profile3.SignInViewModel
import com.fenvivia.avvy.R
import kotlinx.coroutines.flow.update

/**
 * A dialog's buttons, drawn with the composer handed on, chosen by kind; kind 8 is the profile edit
 * dialog's: cancel closes the dialog and keeps editing, save saves the profile (a confirmed submit).
 */
@Suppress("UNCHECKED_CAST")
class DialogContent(private val receiver: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val viewModel = receiver as SignInViewModel
        (@Composable {
            Row {
                TextButton({ viewModel._state.update { it.copy(modalState = null) } }) {
                    Text(stringResource(R.string.common_cancel))
                }
                TextButton({ viewModel.submit(true) }) {
                    Text(stringResource(R.string.profile_edit_save))
                }
            }
        } as (Composer, Int) -> Unit)(composer, 1)
    }
}
