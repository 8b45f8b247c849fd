package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.lifecycle.viewmodel.compose.viewModel
import app.about.AboutViewModel
import app.links.OpenCustomTab
import app.links.ScreenComposables
import app.links.SupportForm
import app.links.SupportScreen
import app.links.SupportViewModel
import app.settings.NavigateBackAction
import app.settings.SettingsBodyScreen
import app.settings.SettingsViewModel
import app.ui.BackAction
import com.fenvivia.avvy.R
import community.CommunityViewModel
import app.profile.ProfileInputViewModel
import app.register.UsernameInputScreen
import app.register.UsernameViewModel
import app.confirmation.ConfirmationViewModel
import app.confirmation.event.ProfileSaved
import app.dateofbirth.DateOfBirthViewModel
import app.dateofbirth.event.DateOfBirthEvent
import app.event.SyncCollector
import app.launch.AppLaunchViewModel
import app.launch.AppTopScreen
import app.launch.InitialStateCollector
import app.live.room.JoinStreamCoroutine
import app.live.room.RoomEvent
import app.live.room.RoomViewModel
import app.legal.LicensesSettingsScreen
import app.maintenance.UnderMaintenanceScreen
import app.profile3.CloseScreen
import app.profile3.MyProfileEditScreen
import app.profile3.MyProfileScreen
import app.profile3.MyProfileViewModel
import app.profile3.ProfileAction
import app.profile3.ProfileActionHandler
import app.profile3.eventHandler
import app.profile3.ProfileEditEvent
import app.settings.AccountSettingsScreen
import app.signin.NavAction
import app.signin.NavActionHandler as SignInNavActionHandler
import app.signin.NavigationHolder
import app.signin.ScreenContent
import app.signin.SignInEvent
import app.signin.SignInScreen
import app.signin.SignInViewModel
import app.register.AvatarTypeSelectScreen
import app.util.ObserveEvents
import app.ui.ComposeScreenLambda
import com.fenvivia.avvy.PersonaActivity
import events.NavigateBack
import events.NavigateForward
import notifications.NotificationScreen
import notifications.NotificationsViewModel
import app.handlers.ActionHandler
import profile.NavigateToFollowerList
import profile.OtherProfileScreen
import profile.ProfileViewModel
import profile.displayname.DisplayNameScreen
import profile.displayname.DisplayNameViewModel
import profile.photo.MyProfileEditPhotoShootScreen
import profile.photo.ProfilePhotoViewModel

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
                val state by viewModel.stateHolder.collectAsState()
                Scaffold { padding -> ScreenContent(2, state, viewModel).invoke(padding, currentComposer, 0) }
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
                val state by viewModel.state.collectAsState()
                Scaffold { padding -> ScreenContent(3, state, viewModel).invoke(padding, currentComposer, 0) }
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
                val state by viewModel.state.collectAsState()
                Scaffold { padding -> ScreenContent(6, state, viewModel).invoke(padding, currentComposer, 0) }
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
            // The settings screens: each one's actions go to NavActionHandler's kind for them.
            // app_menu: the first commit's menu body (ScreenComposables variant 1) on SettingsViewModel,
            // whose rows' events go to NavActionHandler kind 0.
            0 -> {
                val viewModel = hiltViewModel<SettingsViewModel>()
                val onAction = remember(navController) { NavActionHandler(NavControllerHolder(navController, 0), 0) }
                ObserveEvents(viewModel.events, onAction)
                SettingsBodyScreen(R.string.app_menu_title, { onAction(NavigateBackAction) }, ScreenComposables(viewModel, 1))
            }
            1 -> AccountSettingsScreen(hiltViewModel(), remember(navController) { NavActionHandler(NavControllerHolder(navController, 3), 3) })
            // app_settings_about: the first commit's about links (ScreenComposables variant 0) and, at
            // the foot, the community links (variant 9); their events go to NavActionHandler kind 2.
            2 -> {
                val viewModel = hiltViewModel<AboutViewModel>()
                val community = viewModel { CommunityViewModel() }
                val onAction = remember(navController) { NavActionHandler(NavControllerHolder(navController, 2), 2) }
                ObserveEvents(viewModel.events, onAction)
                ObserveEvents(community.events, onAction)
                SettingsBodyScreen(
                    R.string.settings_about_title, { onAction(BackAction) }, ScreenComposables(viewModel, 0), ScreenComposables(community, 9)
                )
            }
            // support (the menu's Help and contact): its topics, the messages sent and the form; the
            // dismiss and the submitted form go to NavActionHandler kind 1 (the form as its page).
            25 -> {
                val viewModel = hiltViewModel<SupportViewModel>()
                val onAction = remember(navController) { NavActionHandler(NavControllerHolder(navController, 1), 1) }
                ObserveEvents(viewModel.events, remember(onAction) { { e: Any -> onAction(if (e is SupportForm) OpenCustomTab(e.uri) else e) } })
                SupportScreen(viewModel)
            }
            3 -> LicensesSettingsScreen(remember(navController) { NavActionHandler(NavControllerHolder(navController, 1), 1) })
            // sign_in_with_email: signed in, the app goes on to the main tabs as a Google sign-in does.
            4 -> {
                val viewModel = hiltViewModel<app.signin2.SignInViewModel>()
                val onEvent = remember(navController) { { _: SignInEvent -> SignInNavActionHandler(NavigationHolder(navController))(NavAction.MainTab) } }
                ObserveEvents(viewModel.eventsHolder, onEvent)
                val state by viewModel.uiStateHolder.collectAsState()
                Scaffold { padding -> ScreenContent(1, viewModel, state).invoke(padding, currentComposer, 0) }
            }
            7 -> UnderMaintenanceScreen()
            // viewing: the stream of the link's streamSlug, joined when the screen opens, in the
            // viewer's body (ComposeScreenLambda kind 4); leaving it (FeatureHost) ends the screen.
            16 -> {
                val viewModel = hiltViewModel<RoomViewModel>()
                val state by viewModel.uiState.collectAsState()
                val context = LocalContext.current
                LaunchedEffect(viewModel) {
                    JoinStreamCoroutine(viewModel).execute()
                }
                ObserveEvents(viewModel.eventFlow, remember(navController) { { e: Any -> if (e == RoomEvent.FeatureHost) navController.popBackStack() } })
                Scaffold { padding -> ComposeScreenLambda(state, viewModel, context, 4).invoke(padding, currentComposer, 0) }
            }
            // app_top and app_top_non_invitation (no invitation slug): the launch screen;
            // InitialStateCollector loads the launch info and carries out its events.
            18, 19 -> {
                val viewModel = hiltViewModel<AppLaunchViewModel>()
                val activity = LocalContext.current as PersonaActivity
                LaunchedEffect(viewModel) {
                    InitialStateCollector(viewModel, activity.maintenanceHolder, navController)()
                }
                AppTopScreen(viewModel)
            }
            20 -> {
                val viewModel = hiltViewModel<MyProfileViewModel>()
                val onAction = remember(navController, viewModel) {
                    viewModel.eventHandler(ProfileActionHandler(NavControllerHolder(navController, 0), ProfileActionHandler.KIND_MY))
                }
                ObserveEvents(viewModel.eventFlow, onAction)
                MyProfileScreen(viewModel)
            }
            // my_profile_edit: the saved profile's CloseScreen closes it; the icon opens the photo shoot.
            21 -> {
                val viewModel = hiltViewModel<app.profile3.SignInViewModel>()
                val handler = remember(navController) {
                    ProfileActionHandler(NavControllerHolder(navController, 1), ProfileActionHandler.KIND_EDIT)
                }
                ObserveEvents(viewModel.events, remember(handler) { { e: ProfileEditEvent -> handler(e as? ProfileAction ?: CloseScreen) } })
                MyProfileEditScreen(viewModel)
            }
            // my_profile_edit_photo_shoot and the registration's profile_registration_photo_shoot: the
            // shoot's CloseScreen closes it.
            13, 22 -> {
                val viewModel = hiltViewModel<ProfilePhotoViewModel>()
                val onEvent = remember(navController) {
                    ProfileActionHandler(NavControllerHolder(navController, 1), ProfileActionHandler.KIND_EDIT)
                }
                ObserveEvents(viewModel.events, onEvent)
                MyProfileEditPhotoShootScreen(viewModel)
            }
            // notification: a row opens its user's profile or its post (ActionHandler kind 22).
            23 -> {
                val viewModel = hiltViewModel<NotificationsViewModel>()
                val handler = remember(navController) { ActionHandler(NavigationAction(navController, 23), 22) }
                ObserveEvents(viewModel.notificationFlow, remember(handler) { { e: Any -> handler(e); Unit } })
                NotificationScreen(viewModel)
            }
            // other_profile: a follower count opens the follower list as the own profile's does.
            24 -> {
                val viewModel = hiltViewModel<ProfileViewModel>()
                val handler = remember(navController) {
                    ProfileActionHandler(NavControllerHolder(navController, 0), ProfileActionHandler.KIND_MY)
                }
                val onEvent = remember(handler) {
                    { e: NavigateToFollowerList ->
                        handler(app.profile3.NavigateToFollowerList(e.followerCountRequested, e.userSlug, e.displayName, e.userName))
                    }
                }
                ObserveEvents(viewModel.events, onEvent)
                OtherProfileScreen(viewModel)
            }
            // account_link: Google is linked to the registering user as the sign-in screen signs in
            // (linkGoogleCredential links a user without Google), then the app goes on to the main tabs.
            8 -> {
                val viewModel = hiltViewModel<SignInViewModel>()
                ObserveEvents(viewModel.eventFlow, remember(navController) { SignInNavActionHandler(NavigationHolder(navController)) })
                SignInScreen(viewModel)
            }
            // avatar_type_select: next goes on to display_name_input.
            9 -> AvatarTypeSelectScreen(remember(navController) { { navController.navigate("avvy://display_name_input") } })
            else -> throw IllegalArgumentException("No screen of route kind $kind")
        }
    }
}
