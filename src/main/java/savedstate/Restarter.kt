/*
 * Guards a one-time attach step for a StateOwner. attach checks that the owner's lifecycle is
 * still INITIALIZED and that it has not attached before. It then runs onAttach, adds a lifecycle
 * observer tagged 3 and only then sets attached.
 */
package savedstate

import android.os.Bundle

import androidx.lifecycle.Lifecycle

import app.navigation.graph.LifecycleEventHandler as StateObserver

import owner.StateOwner

import app.avatar.tasks.TaskFunction

import java.util.LinkedHashMap

class Restarter(
        val owner: StateOwner,
        val onAttach: TaskFunction) {
    
    val registry = SpanDeleter()
    val providers = LinkedHashMap<Any, Any?>()
    var attached = false
    var enabled = true
    var restored = false
    var savedState: Bundle? = null

    fun attach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            ("Restarter must be created only during owner's initialization stage")
        }
        check(!attached) { "SavedStateRegistry was already attached." }
        // If onAttach throws, attached stays false and no observer is added.
        onAttach.invoke()
        lifecycle.addObserver(StateObserver(this, 3))
        attached = true
    }
}
