// Shim: the renamed component managers of hilt-android that StreamingActivity calls, one class
// for the two kinds the shrinker merged: kind 0 is the activity's ActivityComponentManager (its
// target the kind 1 manager, component() the activity component), kind 1 its retained-component
// manager (owner and target the activity). provider(owner, activity).obtain() is the activity's
// retained view model, whose stateHolder is Hilt's SavedStateHandleHolder of that activity.
package inject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.managers.ActivityComponentManager

class ComponentManager(private val activity: ComponentActivity, kind: Int) {
    private val manager by lazy { ActivityComponentManager(activity) }

    val owner: ViewModelStoreOwner get() = activity

    val target: Any = if (kind == 0) ComponentManager(activity, 1) else activity

    fun component(): Any = manager.generatedComponent()

    fun obtain(): Any = RetainedViewModel(manager.savedStateHandleHolder)

    companion object {
        @JvmStatic
        fun provider(owner: ViewModelStoreOwner, activity: ComponentActivity) = ComponentManager(activity, 1)
    }
}
