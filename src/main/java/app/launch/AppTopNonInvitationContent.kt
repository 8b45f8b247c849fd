/*
 * Builds the composable body for the top screen shown without an invitation, driven by one
 * AppTopNonInvitationState snapshot, with clicks forwarded to AppLaunchViewModel. Three
 * independent when blocks run in order: the first picks a loading panel or the ready layout, the
 * second overlays a dialog for the current modal state, and the third turns a pending event into a
 * one-time side effect. Because the blocks don't depend on each other, a dialog or the store
 * launch can happen while the loading panel is still showing.
 */
package app.launch

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.fenvivia.avvy.R
import app.button.AppButtons
import app.button.ButtonStyle
import app.button.PrimaryColor
import app.customtab.OpenCustomTabDialog
import app.customtab.openCustomTab
import app.loading.ContentPanel
import app.permission.PermissionDialog
import app.permission.openAppSettings
import theme.Dimens
import theme.appColors
import theme.appTypography
import app.update.AppUpdateDialog
import kotlinx.coroutines.launch

/**
 * Returns a lambda that matches a Scaffold content slot, but the PaddingValues argument is
 * ignored, so the content is not inset by any bars. The width and height are used only for the
 * gradient offsets, and the context is used only for the dialog actions and the store intent.
 */
fun appTopNonInvitationContent(
    state: AppTopNonInvitationState,
    viewModel: AppLaunchViewModel,
    context: Context,
    width: Float,
    height: Float
): @Composable (PaddingValues) -> Unit = { _ ->
    when (state.uiState) {
        // While loading, only a centred ContentPanel is drawn, but the modal and event blocks
        // below still run.
        AppLaunchUiState.Loading -> {
            Box(modifier = Modifier.fillMaxSize()) {
                ContentPanel(modifier = Modifier.align(Alignment.Center))
            }
        }
        // The gradient starts at the top-right corner (width, 0) and ends at (-3 × width, height),
        // far off the left edge. For a 400 × 800 area it runs toward (-1200, 800), so only the
        // first part of the colour blend is visible on screen.
        AppLaunchUiState.Ready -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Diagonal gradient background sized from the given width and height
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                colors = listOf(Color(0xFFFF7792), Color(0xFFFFDE08)),
                                start = Offset(width, 0f),
                                end = Offset(-width * 3, height)
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The horizontal padding keeps both the logo block and the white card away
                    // from the screen edges.
                    Column(
                        modifier = Modifier.padding(horizontal = Dimens.spacingMD),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_avvy_logo),
                                contentDescription = "Avvy logo",
                                modifier = Modifier.size(Dimens.logoWidth, Dimens.logoHeight)
                            )
                            Text(
                                text = stringResource(R.string.top_intro_banner_text),
                                color = Color.White,
                                style = appTypography().title
                            )
                        }

                        // Separates the logo and banner from the sign-up card.
                        Spacer(modifier = Modifier.height(Dimens.spacingHuge))

                        // The background is applied before the padding, so the padding falls
                        // inside the white rounded card and not around it.
                        Column(
                            modifier = Modifier
                                .background(Color.White, RoundedCornerShape(Dimens.spacingSM))
                                .fillMaxWidth()
                                .padding(horizontal = Dimens.spacingLG, vertical = Dimens.spacingMD),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Overrides the headline size with 28 sp and sets a fixed 40 sp line
                            // height, so the title spacing doesn't follow the theme.
                            Text(
                                text = stringResource(R.string.top_intro_title),
                                modifier = Modifier.padding(bottom = Dimens.spacingMD),
                                color = Color.Black,
                                textAlign = TextAlign.Center,
                                lineHeight = 40.sp,
                                style = appTypography().headline.copy(fontSize = 28.sp)
                            )
                            Text(
                                text = stringResource(R.string.top_intro_description),
                                modifier = Modifier.padding(bottom = Dimens.spacingSM),
                                color = appColors().textSecondary,
                                textAlign = TextAlign.Center,
                                style = appTypography().body
                            )
                            // The sign-up action calls onClickLanding. The button has no handler
                            // of its own for sign-up.
                            TextButton(
                                onClick = { viewModel.onClickLanding() },
                                modifier = Modifier.padding(bottom = Dimens.spacingLG),
                                colors = ButtonDefaults.textButtonColors(contentColor = Color.Black)
                            ) {
                                Text(text = stringResource(R.string.top_intro_signup_btn))
                            }
                            // Divider line
                            Box(
                                modifier = Modifier
                                    .size(258.dp, 1.dp)
                                    .border(1.dp, appColors().divider, RectangleShape)
                            )
                            // Label for users who already have an account, placed below the
                            // divider and above the sign-in button.
                            Text(
                                text = stringResource(R.string.top_intro_already_signup_label),
                                modifier = Modifier.padding(top = Dimens.spacingMD, bottom = Dimens.spacingXS),
                                color = appColors().textSecondary,
                                style = appTypography().body
                            )
                            // Passes onClickSignIn as a method reference, so the button calls the
                            // view model directly with no wrapper lambda.
                            AppButtons.Filled(
                                ButtonStyle(PrimaryColor),
                                stringResource(R.string.top_intro_signin_btn),
                                viewModel::onClickSignIn
                            )
                        }
                    }
                }
            }
        }
    }

    when (state.modalState) {
        // Each modal state maps to its own dialog, and ModalNone draws nothing.
        ModalState.ModalNone -> {}
        ModalState.AppUpdateModal -> AppUpdateDialog(viewModel::onClickAppUpdate)
        // The confirm action opens a custom tab with the captured context.
        ModalState.OpenCustomTabModal -> OpenCustomTabDialog { openCustomTab(context) }
        // The confirm action sends the user to the app's system settings screen.
        ModalState.PermissionModal -> PermissionDialog { openAppSettings(context) }
    }

    when (state.event) {
        // This runs once per event in an effect, not on every recomposition. Consuming the event
        // stops the store page from reopening.
        AppLaunchEvent.DismissEvent -> {
            // Keyed on state.event, so the effect restarts only when the event value changes. When
            // the event becomes null, this branch leaves composition and the effect is cancelled.
            LaunchedEffect(state.event) {
                // Opens the app's Play Store page, then lets the view model consume the event
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                // Needed because the context may not be an Activity, and starting an activity from
                // a non-Activity context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                // Consuming the event can set it to null, which cancels this effect's own scope.
                // Launching in viewModelScope keeps consumeEvent from being tied to that
                // cancellation.
                viewModel.viewModelScope.launch {
                    viewModel.consumeEvent()
                }
            }
        }
        // A null event means nothing is pending, so no side effect runs.
        null -> {}
    }
}
