package app.launch

/**
 * Emits a UiState carrying the noNotice text, read from resources on each call.
 */
suspend fun ShowMessageContinuation(fragment: AppLaunchViewModel) = fragment.eventFlow.collectFromSource(UiState(fragment.requireContext().getString(R.string.noNotice)))
