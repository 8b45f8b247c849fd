/*
 * Emits a single NavigateBack event into the view model's shared events flow.
 */
package app.streaming2

class EventCollector(private val viewModel: StreamingViewModel) {
    suspend fun run() {
        viewModel.events.emit(NavigateBack)
    }
}
