package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.profile.ProfileInputViewModel
import app.profile.ProfileRegistrationEntryScreen
import app.register.UsernameInputScreen
import app.register.UsernameViewModel
import app.confirmation.ConfirmationScreen
import app.confirmation.ConfirmationViewModel
import app.confirmation.event.ProfileSaved
import app.dateofbirth.BirthdateInputScreen
import app.dateofbirth.DateOfBirthViewModel
import app.dateofbirth.event.DateOfBirthEvent
import app.event.SyncCollector
import app.launch.AppLaunchViewModel
import app.launch.appTopNonInvitationContent
import app.util.ObserveEvents
import events.NavigateBack
import events.NavigateForward
import profile.displayname.DisplayNameScreen
import profile.displayname.DisplayNameViewModel

/**
 * Content of a navigation destination, chosen by kind (the route it is registered under). Called as
 * the destination's composable lambda: (AnimatedContentScope, NavBackStackEntry, Composer, changed).
 */
class ComposableScreenRoute(
    private val navController: NavController,
    private val kind: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Content() {
        when (kind) {
            // birthdate_input: back leaves the step, next (after the sign-up) goes on to avatar_type_select.
            10 -> {
                val viewModel = hiltViewModel<DateOfBirthViewModel>()
                val onEvent = remember(navController) {
                    { event: Any ->
                        when (event) {
                            DateOfBirthEvent.NavigateBack -> navController.popBackStack()
                            DateOfBirthEvent.NavigateNext -> navController.navigate("avvy://avatar_type_select")
                        }
                        Unit
                    }
                }
                ObserveEvents(viewModel.eventsHolder, onEvent)
                BirthdateInputScreen(viewModel)
            }
            // confirmation: once the profile is saved, the registration graph is left for main_tab.
            11 -> {
                val viewModel = hiltViewModel<ConfirmationViewModel>()
                val onEvent = remember(navController) {
                    { event: Any ->
                        if (event == ProfileSaved) {
                            navController.navigate("main_tab") { popUpTo("profile_registration_base") { inclusive = true } }
                        }
                        Unit
                    }
                }
                ObserveEvents(viewModel.events, onEvent)
                ConfirmationScreen(viewModel)
            }
            // display_name_input: back leaves the step, next goes on to username_input.
            12 -> {
                val viewModel = hiltViewModel<DisplayNameViewModel>()
                val onEvent = remember(navController) {
                    { event: Any ->
                        when (event) {
                            NavigateBack -> navController.popBackStack()
                            NavigateForward -> navController.navigate("username_input")
                        }
                        Unit
                    }
                }
                ObserveEvents(viewModel.eventFlow, onEvent)
                DisplayNameScreen(viewModel)
            }
            // profile_registration: once the region is saved, next goes on to birthdate_input.
            14 -> {
                val viewModel = hiltViewModel<ProfileInputViewModel>()
                val onEvent = remember(navController) {
                    { event: Any ->
                        if (event == SyncCollector) navController.navigate("birthdate_input")
                        Unit
                    }
                }
                ObserveEvents(viewModel.eventFlow, onEvent)
                ProfileRegistrationEntryScreen(viewModel)
            }
            // username_input: back leaves the step, next goes on to confirmation.
            15 -> {
                val viewModel = hiltViewModel<UsernameViewModel>()
                val onEvent = remember(navController) {
                    { event: Any ->
                        when (event) {
                            NavigateBack -> navController.popBackStack()
                            NavigateForward -> navController.navigate("confirmation")
                        }
                        Unit
                    }
                }
                ObserveEvents(viewModel.events, onEvent)
                UsernameInputScreen(viewModel)
            }
            // app_top_non_invitation: the launch screen's body, sized by the space it is given.
            19 -> {
                val viewModel = hiltViewModel<AppLaunchViewModel>()
                val state by viewModel.state.collectAsState()
                val context = LocalContext.current
                BoxWithConstraints {
                    val width = constraints.maxWidth.toFloat()
                    val height = constraints.maxHeight.toFloat()
                    Scaffold(content = appTopNonInvitationContent(state, viewModel, context, width, height))
                }
            }
            // The other routes' screens are not in the first commit.
            else -> throw NotImplementedError("${screenName(kind)} is not written")
        }
    }

    private fun screenName(kind: Int): String = when (kind) {
        0 -> "AppMenuScreen"
        1 -> "AccountSettingsScreen"
        2 -> "AboutSettingsScreen"
        3 -> "LicensesSettingsScreen"
        4 -> "SignInWithEmailScreen"
        7 -> "UnderMaintenanceScreen"
        8 -> "AccountLinkScreen"
        9 -> "AvatarTypeSelectScreen"
        10 -> "BirthdateInputScreen"
        11 -> "ConfirmationScreen"
        13 -> "ProfileRegistrationPhotoShootScreen"
        14 -> "ProfileRegistrationEntryScreen"
        15 -> "UsernameInputScreen"
        16 -> "ViewingScreen"
        18 -> "AppTopScreen"
        20 -> "MyProfileScreen"
        21 -> "MyProfileEditScreen"
        22 -> "MyProfileEditPhotoShootScreen"
        23 -> "NotificationScreen"
        24 -> "OtherProfileScreen"
        else -> "The screen of route kind $kind"
    }
}
