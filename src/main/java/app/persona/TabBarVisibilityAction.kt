package app.persona

import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The bridge's tab bar handler: shows or hides the navigation bars through the insets controller.
class TabBarVisibilityAction(
    private val controller: WindowInsetsControllerCompat?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(visible: Boolean) {
        // The bridge calls from a background dispatcher, so the insets change runs on the main
        // thread.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, NavigationBarVisibility(visible, controller, null) as suspend CoroutineScope.() -> Unit)
    }
}
