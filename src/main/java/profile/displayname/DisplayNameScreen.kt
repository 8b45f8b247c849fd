/*
 * Renders the display-name step of the stepped profile registration. DisplayNameScreen collects
 * the view model's state flow and passes each snapshot to DisplayNameScaffold, which draws a
 * heading, supporting text, a single-line input with a counter and error message, and a next
 * button. Typing, back and next calls all go to the view model, and its state updates cause the
 * next recomposition. The navigation bar is hidden from the composition body, so this runs on
 * every composition, not just once.
 */
package profile.displayname

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import buttons.ActionButton
import com.fenvivia.avvy.R
import com.fenvivia.persona.domain.error.UserValidationError
import common.OutlinedTextInput
import registration.SteppedProfileRegistrationScaffold
import theme.Dimens
import theme.appColors
import theme.appTypography
import app.text.countGraphemes

@Composable
fun DisplayNameScaffold(state: DisplayNameState, viewModel: DisplayNameViewModel) {
    // Catches the system back gesture and sends it to the same onBackClick that the scaffold
    // receives, so both paths emit one NavigateBack event.
    BackHandler {
        viewModel.onBackClick()
    }

    // Hide the system navigation bar while this step is shown
    val view = LocalView.current
    // The safe cast gives null when the view's context is not a ComponentActivity itself, for
    // example a ContextWrapper, and then the bar is simply not hidden.
    val window = (view.context as? ComponentActivity)?.window
    window?.let {
        // A new controller is created and hide is called on each recomposition, such as after
        // every keystroke, because this is not wrapped in an effect.
        val controller = WindowInsetsControllerCompat(it, view)
        controller.hide(WindowInsetsCompat.Type.navigationBars())
    }

    SteppedProfileRegistrationScaffold(null, 1, viewModel::onBackClick) {
        val spacing = Dimens.contentSpacing
        Column(
            modifier = Modifier
                .padding(spacing)
                .background(appColors().background, RectangleShape)
        ) {
            val label = stringResource(R.string.input_display_name_label)
            Text(
                text = label,
                modifier = Modifier
                    .padding(bottom = spacing)
                    .align(Alignment.CenterHorizontally),
                color = appColors().textPrimary,
                style = appTypography().headline.copy(fontSize = 24.sp),
            )
            val supportingText = stringResource(R.string.input_display_name_supporting_text)
            Text(
                text = supportingText,
                modifier = Modifier
                    .padding(bottom = spacing)
                    .align(Alignment.CenterHorizontally),
                color = appColors().textPrimary,
                style = appTypography().body,
            )
            val displayName = state.displayName
            val error = state.validationError
            // Turns the current validation error into message text. Null, or any other error
            // value, gives an empty supporting text.
            val errorV = when (error) {
                UserValidationError.DisplayNameLengthTooShort -> stringResource(R.string.error_display_name_too_short)
                UserValidationError.DisplayNameLengthTooLong -> stringResource(R.string.error_display_name_too_long)
                UserValidationError.DisplayNameInvalidCharacters -> stringResource(R.string.error_display_name_invalid_chars)
                null -> ""
                else -> ""
            }
            // This is only used to build the counter text, for example "7/15" for a seven-grapheme
            // name. The field is not cut off here, and length rules come from the view model's
            // validation.
            val maxLength = 15
            OutlinedTextInput(
                modifier = Modifier.fillMaxWidth(),
                value = displayName,
                supportingText = errorV,
                counterText = "${displayName.countGraphemes()}/$maxLength",
                imeAction = ImeAction.Done,
                maxLines = 1,
                onValueChange = { viewModel.onDisplayNameChanged(it) },
            )

            // Pushes the next button to the bottom
            Spacer(
                modifier = Modifier.weight(1f)
            )

            // The button is enabled only when the name has a non-whitespace character and no error
            // is set. A blank name keeps it disabled whatever validation returned.
            ActionButton(
                onClick = viewModel::onNextClick,
                isEnabled = displayName.isNotBlank() && error == null
            )
        }
    }
}


@Composable
fun DisplayNameScreen(viewModel: DisplayNameViewModel) {
    // Subscribes to the StateFlow. Each new DisplayNameState value recomposes the scaffold below.
    val state by viewModel.state.collectAsState()
    DisplayNameScaffold(state, viewModel)

}
