/*
 * Emits the ClearState event on the view model's event stream so collectors can reset.
 */
package app.post.viewmodel

internal suspend fun PostViewModel.clearState() {
    events.emit(ClearState)
}
