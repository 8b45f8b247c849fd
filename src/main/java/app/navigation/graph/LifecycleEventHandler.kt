/*
 * Passes lifecycle events from an observed owner to a single target. The integer kind set at
 * construction decides how the target is cast and what it does with each event. Kinds 0 and 1, and
 * the fallback branch, turn an edit or photo mode on at start and off at stop. Kind 2 copies each
 * event's target state into a FeatureFlagStore and its entries, kind 3 flips a Restarter's enabled
 * flag, and kind 4 installs bridge callbacks at start. If the target's type does not match its
 * kind, the first event fails with a ClassCastException.
 */
package app.navigation.graph

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.avataredit.AvatarEditScreenViewModel
import app.coin.CoinListViewModel
import app.coin.CoinPurchaseModalLauncher
import app.coin.PostCreateNavigator
import com.fenvivia.avvy.core.bridge_codegen.ModalBridge
import com.fenvivia.avvy.core.bridge_codegen.ReturnToNativeBridge
import navigation.*
import profile.photo.ProfilePhotoViewModel
import savedstate.Restarter

/** Lifecycle observer whose reaction to events on [target] is chosen by [kind]. */
class LifecycleEventHandler(
    private val target: Any,
    private val kind: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any kind other than 0 to 4 reaches the else branch, so such a kind must be paired with a
        // ProfilePhotoViewModel target.
        when (kind) {
            0 -> {
                val viewModel = target as AvatarEditViewModel
                when (event) {
                    Lifecycle.Event.ON_START -> viewModel.setAvatarEditMode(true)
                    Lifecycle.Event.ON_STOP -> viewModel.setAvatarEditMode(false)
                    else -> Unit
                }
            }
            1 -> {
                val viewModel = target as AvatarEditScreenViewModel
                when (event) {
                    Lifecycle.Event.ON_START -> viewModel.setAvatarEditMode(true)
                    Lifecycle.Event.ON_STOP -> viewModel.setAvatarEditMode(false)
                    else -> Unit
                }
            }
            2 -> {
                val store = target as FeatureFlagStore
                // The store records the state the event leads to, e.g. ON_STOP gives CREATED and
                // ON_RESUME gives RESUMED. Entries are updated only while graph is non-null.
                store.lifecycleState = event.targetState
                val g = store.graph
                if (g != null) {
                    // The loop runs over a copy of entries, so a change to the list during
                    // updateLifecycle cannot disturb it.
                    for (entry in store.entries.toMutableList()) {
                        entry.entryState.lifecycleState = event.targetState
                        entry.entryState.updateLifecycle()
                    }
                }
            }
            3 -> {
                val restarter = target as Restarter
                if (event == Lifecycle.Event.ON_START) {
                    restarter.enabled = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    restarter.enabled = false
                }
            }
            4 -> {
                val vm = target as CoinListViewModel
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // Only ON_START sets these two slots, and every other event leaves them as
                        // they are.
                        ReturnToNativeBridge.onToPostCreate = { PostCreateNavigator(it, vm) }
                        ModalBridge.onOpenCoinPurchaseAsync = { CoinPurchaseModalLauncher(it, vm) }
                    }
                    else -> {}
                }
            }
            else -> {
                val vm = target as ProfilePhotoViewModel
                when (event) {
                    Lifecycle.Event.ON_START -> vm.setPhotoShootEnabled(true)
                    Lifecycle.Event.ON_STOP -> vm.setPhotoShootEnabled(false)
                    else -> {}
                }
            }
        }
    }
}
