package app.actions

import android.content.Context
import events.GlobalEventBus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A dialog button's action on the application context, chosen by kind. Kind 3 (the launch's
 * maintenance dialog) puts up the maintenance notice, as the other maintenance dialogs do.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> MainScope().launch { GlobalEventBus.notifyMaintenance() }
        }
    }
}
