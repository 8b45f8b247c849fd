package app.viewmodel.util

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * A view model with a task that needs a Context; StreamActionThunk kind 3 launches it in the view
 * model's scope (ContextTask).
 */
abstract class ViewStateHolder : ViewModel() {
    abstract suspend fun runWith(context: Context)
}
