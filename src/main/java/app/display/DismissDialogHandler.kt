/*
 * Emits the given dialog instance id on the shared dismiss service.
 */
package app.display

class DismissDialogHandler {
    suspend operator fun invoke(instanceId: String) {
        DialogServices.dismissService.emit(instanceId)
    }
}
