package streaming

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.streaming.ActivityInjector
import com.fenvivia.avvy.feature.stream.StreamingActivity

/**
 * Injects the streaming activity once its context is available, as Hilt's activities do: only the
 * first call asks the activity component for the activity's injector.
 */
class ContextListener(private val activity: StreamingActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            // The streaming activity has no injected fields, so the injector has nothing to set.
            activity.generatedComponent() as ActivityInjector
        }
    }
}
