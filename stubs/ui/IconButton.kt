// Shim: the renamed DefaultViewModelFactories of hilt-android: activityFactory is its
// getActivityFactory, Hilt's view-model factory for the activity over the given default.
package ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object IconButton {
    @JvmStatic
    fun activityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)
}
