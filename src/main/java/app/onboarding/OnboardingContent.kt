/*
 * Lays out two onboarding steps as stateless composables. Each stacks a title and its buttons in a
 * full-width, padded, horizontally centred column, and reports taps only through the callbacks it
 * receives. Advancing the step and storing the chosen option are left to the caller.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import com.fenvivia.avvy.R

// The setup step: its options, then Next.
@Composable
fun OnboardingSetupContent(state: OnboardingState, onOptionSelected: (OnboardingOption) -> Unit, onClickNext: () -> Unit) {
    // One spacing value serves both as the outer padding and as the gap between children.
    Column(
        Modifier.fillMaxWidth().padding(Dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.onboarding_setup_title), style = AppTheme.typography.titleLarge)
        // GoogleAccount is the only option shown. Tapping it calls onOptionSelected but does not
        // advance; the step moves on only through Next.
        OutlinedButton(onClick = { onOptionSelected(OnboardingOption.GoogleAccount) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.onboarding_option_google_account))
        }
        // Next calls onClickNext whether or not an option was tapped.
        Button(onClick = onClickNext, Modifier.fillMaxWidth()) { Text(stringResource(R.string.onboarding_next)) }
    }
}

// The intro step: Start, and a second, lesser choice.
@Composable
fun OnboardingIntroContent(state: OnboardingState, onClickLater: () -> Unit, onClickStart: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(Dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.onboarding_intro_title), style = AppTheme.typography.titleLarge)
        // Start is the filled, full-width button, while Later below it is a text button.
        Button(onClick = onClickStart, Modifier.fillMaxWidth()) { Text(stringResource(R.string.onboarding_start)) }
        TextButton(onClick = onClickLater) { Text(stringResource(R.string.onboarding_later)) }
    }
}
