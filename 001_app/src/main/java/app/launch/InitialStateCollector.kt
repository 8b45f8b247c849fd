package app.launch

import android.widget.Toast

import androidx.lifecycle.viewModelScope

import app.maintenance.MaintenanceHolder

import kotlinx.coroutines.launch

class InitialStateCollector(
    private val viewModel: AppLaunchViewModel,
    private val request: MaintenanceHolder,
    private val navigator: T3.o_2
) {
    suspend operator fun invoke() {
        // Launched rather than awaited, so event collection starts at once; the returned success
        // flag is ignored here.
        viewModel.viewModelScope.launch {
            viewModel.handleLaunchError()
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
            }
        }
    }
}
