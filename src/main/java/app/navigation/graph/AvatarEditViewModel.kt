/*
 * Holds a shared flow of avatar-edit states. Switching the edit mode on or off puts an enter or
 * exit handler into the onFromAvatarEdit slot of ReturnToNativeBridge.
 */
package app.navigation.graph

import androidx.lifecycle.ViewModel
import com.fenvivia.avvy.core.bridge_codegen.ReturnToNativeBridge
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AvatarEditViewModel : ViewModel() {
    internal val _stateChannel = MutableSharedFlow<AvatarEditState>()
    val stateFlow = _stateChannel.asSharedFlow()

    fun setAvatarEditMode(enabled: Boolean) {
        if (enabled) {
            ReturnToNativeBridge.onFromAvatarEdit = AvatarEditEnter(this, null)
        } else {
            ReturnToNativeBridge.onFromAvatarEdit = AvatarEditExit(2, null)
        }
    }
}
