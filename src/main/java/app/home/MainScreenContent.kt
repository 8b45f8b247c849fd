/*
 * Builds the home screen as a full-size Scaffold with the bottom tab bar and MainNavHost in the
 * content slot, which receives the Scaffold's padding. A go-live button appears only on the
 * "avatar_home" route. A back press is sent to HomeViewModel only when there is no earlier
 * back-stack entry. The modal state in MainBottomTabState picks which error dialog to draw, and
 * both dismissing and confirming it call onDialogDismissRequest.
 */
package app.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.avatar.tasks.TaskFunction
import app.navhost.MainNavHost
import com.fenvivia.avvy.R
import theme.AppTheme
import app.ui.dialog.ErrorAlertDialog
import app.util.AppUtils

@Composable
fun MainScreenContent(
    navController: NavHostController,
    viewModel: HomeViewModel,
    trackScreenTransition: MainBottomTabState,
    currentRoute: String,
    recentUpdateCheckout: AppUtils?,
    shouldNotLoadFavoriteDecoPoolRegisteredCoupleList: Boolean,
) {
    // Because contentWindowInsets is zero, the padding passed to MainNavHost reflects only the
    // Scaffold's bars, not system insets.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape),
        bottomBar = {
            MainBottomTabContent(
                mainBottomTabState = trackScreenTransition,
                currentRoute = currentRoute,
                recentUpdateCheckout = recentUpdateCheckout,
                shouldNotLoadFavoriteDecoPoolRegisteredCoupleList = shouldNotLoadFavoriteDecoPoolRegisteredCoupleList,
                navController = navController,
            )
        },
        // The avatar home's go-live control asks the home route to start a stream (TaskFunction
        // kind 7, StartStreamAction).
        floatingActionButton = {
            if (currentRoute == "avatar_home") {
                // Each click builds a new TaskFunction and invokes it right away.
                ExtendedFloatingActionButton({ TaskFunction(viewModel, 7)() }) { Text(stringResource(R.string.streaming_go_live)) }
            }
        },
        containerColor = AppTheme.colors.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        MainNavHost(
            navController = navController,
            mainBottomTabState = trackScreenTransition,
            paddingValues = paddingValues,
        )
    }

    // Back is only intercepted when there is no previous entry in the back stack
    BackHandler(enabled = navController.previousBackStackEntry == null) {
        // This runs only at the root of the back stack.
        viewModel.onBackPressed()
    }

    // With NoModal nothing is drawn, and the other two cases differ only in where the dialog's
    // text comes from.
    when (val modalState = trackScreenTransition.modalState) {
        NoModal -> {}
        DefaultErrorDialog -> {
            // This case has no message of its own, so the dialog shows only a title taken from a
            // string resource.
            ErrorAlertDialog(
                title = stringResource(2131886261),
                onDismissRequest = viewModel::onDialogDismissRequest,
                onConfirm = viewModel::onDialogDismissRequest,
            )
        }
        is ErrorDialog -> {
            // This case passes the state's own message instead of a title.
            ErrorAlertDialog(
                message = modalState.message,
                onDismissRequest = viewModel::onDialogDismissRequest,
                onConfirm = viewModel::onDialogDismissRequest,
            )
        }
    }
}
