package community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ExternalLinkAction
import app.ui.UiAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The community links of the about screen: each opens its page (events, for NavActionHandler kind
 * 2). The pages' addresses are placeholders: the first commit names none.
 */
class CommunityViewModel : ViewModel(), CommunityActions {
    val events = MutableSharedFlow<UiAction>()

    override fun onDiscordClick() = open(DISCORD_URL)

    override fun onXClick() = open(X_URL)

    private fun open(url: String) {
        viewModelScope.launch { events.emit(ExternalLinkAction(url)) }
    }

    companion object {
        const val DISCORD_URL = "https://discord.example/avvy"
        const val X_URL = "https://x.example/avvy"
    }
}
