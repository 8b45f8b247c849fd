package app.callbacks

import androidx.lifecycle.viewModelScope
import app.persona.AuthorizationCheckAction
import com.fenvivia.avvy.PersonaActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

/**
 * The listener of the messaging token task (kind 12, after notifications were allowed): a fetched
 * token is registered as this device's FCM token in the MainViewModel's scope; a failed fetch
 * registers nothing.
 */
class PersonaLoader(private val activity: PersonaActivity, val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            AuthorizationCheckAction(viewModel, task.result).run()
        }
    }
}
