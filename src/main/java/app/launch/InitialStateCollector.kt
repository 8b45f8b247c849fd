package app.launch

import android.net.Uri
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import app.maintenance.MaintenanceHolder
import app.routes.ProfileRegistrationEntryRoute

import kotlinx.coroutines.launch

class InitialStateCollector(
    private val viewModel: AppLaunchViewModel,
    private val request: MaintenanceHolder,
    private val navigator: T3.o_2
) {
    suspend operator fun invoke() {
        // Launched rather than awaited, so event collection starts at once: SignInLauncher loads the
        // launch info, then sends the user on as the sign-in state says.
        viewModel.viewModelScope.launch {
            SignInLauncher(viewModel)(this)
        }

        // Suspends for as long as the event flow keeps emitting.
        viewModel.events.collect { event ->
            when (event) {
                is OpenCustomTab -> {
                    navigator.navigate(WebView.name, NavArgument.ARG_TO_WEBVIEW to event.uri)
                }

                is NavigateToAppTop -> {
                    navigator.openAsLogin(event.invitationSlug)
                }

                is UiState -> {
                    Toast.makeText(navigator.context, event.message, Toast.LENGTH_SHORT).show()
                }

                // Where these lead is shown nowhere; the launch screen stays.
                AppComponent, AppComponentFallback -> {}

                // Home (by the main tab's link, as a signed-in start goes), then the link the app
                // was opened with, unless that link is this screen's own.
                is OpenHomeEvent -> {
                    val link = event.deepLink?.let(Uri::parse)?.takeUnless { navigator.currentDestination?.hasDeepLink(it) == true }
                    navigator.navigate(Uri.parse("exampleapp://main_tab"))
                    if (link != null) navigator.navigate(link)
                }

                // The start destination of a user authorized at launch.
                SignInSucceededEvent -> navigator.navigate(ProfileRegistrationEntryRoute.destination.fillRoute(null))
                SignInCancelledEvent -> navigator.navigate("avvy://avatar_type_select")
                SignInFailedEvent -> navigator.navigate("avvy://display_name_input")
                SignInPendingEvent -> navigator.navigate(Uri.parse("exampleapp://main_tab"))
            }
        }
    }
}
