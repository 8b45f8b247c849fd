package content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.ComposeScreenLambda
import sheet.SheetUiState
import theme.Dimens
import theme.appTypography

/**
 * Sheet bodies selected by kind, run on the composer they are given: kind 10 the share sheet's
 * (target its controller, payload its SheetUiState), any other kind the onboarding sheet's (target
 * the OnboardingViewModel, payload its OnboardingState), drawn by ComposeScreenLambda's onboarding
 * content (kind 2) with no padding.
 */
class ContentLambda(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val composer = arg0 as Composer
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 1)
        return Unit
    }

    @Composable
    private fun Content() {
        when (kind) {
            10 -> {
                val state = payload as SheetUiState
                SelectionContainer {
                    Text(
                        text = state.text,
                        modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding),
                        style = appTypography().body
                    )
                }
            }

            else -> {
                ComposeScreenLambda(payload, target, LocalContext.current, 2).invoke(PaddingValues(0.dp), currentComposer, 0)
            }
        }
    }
}
