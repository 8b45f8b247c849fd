package app.links

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The support screen: each topic sends its text as a message, the form goes with the messages sent
 * and the signed-in user, and dismiss closes the screen.
 */
class SupportViewModel(val context: Context, val signInUseCase: AuthSession) : ViewModel() {

    // Messages on their way; CollectEventsLambda adds each to messages. With no buffer, one sent
    // while nothing collects is lost.
    val outgoing = MutableSharedFlow<String>()
    val messages = MutableStateFlow<List<String>>(emptyList())

    // DismissAction and the submitted SupportForm, for the screen.
    val events = MutableSharedFlow<Any>()

    fun sendMessage(message: String) {
        viewModelScope.launch { outgoing.emit(message) }
    }
}
