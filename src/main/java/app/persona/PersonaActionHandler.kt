/*
 * Implements one FlowCollector whose emit picks a branch by the integer action set at
 * construction. Each branch casts the collected value and the captured ref and ctx to the types it
 * needs. Callers build one instance per flow and pass it to collect, so each emission runs the
 * matching branch on the collecting coroutine. The branches request permissions, navigate on
 * maintenance state changes, forward stored preferences, track press interactions and move
 * offsets. If action and the captured objects don't match, the unchecked casts throw
 * ClassCastException at the first emission, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.persona

import Y.a
import r0.b
import r0.c
import android.Manifest
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.coin.CoinListViewModel
import coinlist.ui.CoinListEvent
import com.fenvivia.avvy.PersonaActivity
import events.DismissEvent
import events.NotificationEvent
import events.NotificationPermissionGranted
import events.OtherEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import app.maintenance.MaintenanceActive
import app.maintenance.MaintenanceHolder
import app.maintenance.MaintenanceResolved
import app.maintenance.MaintenanceState
import permission.PermissionRequester
import permission.requestPermission
import settings.StoredValue
import settings.StoredValueKeys
import Q0.a
import s0.*

// Collector shared by several flow subscriptions; [action] selects which one it handles.
class PersonaActionHandler(
    /** Selects the collect action this instance carries. */
    val action: Int,
    /** First captured value of the selected action. */
    val ref: Any?,
    /** Second captured value of the selected action. */
    val ctx: Any?,
) : FlowCollector<Any?> {

    // Handles global events for the persona screen.
    constructor(activity: PersonaActivity, permissionRequester: PermissionRequester) : this(
        action = 1,
        ref = permissionRequester,
        ctx = activity,
    )

    // Navigates to the holder's resolved links.
    constructor(holder: MaintenanceHolder, navController: NavHostController) : this(8, holder, navController)

    // Returning early from a branch only drops that value; collection goes on with the next
    // emission.
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (action) {
            0 -> {
                when (value as PermissionEvent) {
                    CameraPermission -> (ref as PermissionRequester).requestPermission(Manifest.permission.CAMERA)
                    // Passing false as inclusive keeps app_top_non_invitation on the back stack
                    // and pops only the screens above it.
                    NonInvitationRoute -> (ctx as NavHostController).popBackStack("app_top_non_invitation", false)
                }
            }
            1 -> {
                val activity = ctx as PersonaActivity
                when (value as NotificationEvent) {
                    NotificationPermissionGranted -> {
                        // Once this flag is true, every later grant event returns here, so the
                        // notification prompt is requested at most once.
                        val alreadyRequested = activity.sharedPref.getBoolean("notification_permission_requested", false)
                        if (alreadyRequested) return
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                        // versions skip both the request and the flag, and they run this check
                        // again on each grant event.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            (ref as PermissionRequester).requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                            val editor = activity.sharedPref.edit()
                            editor.putBoolean("notification_permission_requested", true)
                            // apply persists in the background, but the next getBoolean on the
                            // same preferences already sees true.
                            editor.apply()
                        }
                    }
                    DismissEvent -> activity.finish()
                    OtherEvent -> activity.maintenanceHolder.states.emit(MaintenanceActive)
                }
            }
            2 -> {
                val state = value as MaintenanceState
                // Only MaintenanceActive leads here; the state is stored in the holder before
                // navigating to under_maintenance.
                if (state !is MaintenanceActive) return
                (ref as PersonaActivity).maintenanceHolder.current = state
                (ctx as NavHostController).navigate("under_maintenance")
            }
            3 -> {
                val state = value as MaintenanceState
                if (state !is MaintenanceResolved) return
                // This branch takes only unresolved MaintenanceResolved states, and branch 8 takes
                // the resolved ones, so the two split the same type by isResolved().
                if (state.isResolved()) return
                (ref as MaintenanceHolder).current = state
                (ctx as NavHostController).navigate(state.target)
            }
            4 -> {
                val preferences = value as Preferences
                // If the key is absent, the value is null, and that null is still wrapped in
                // StoredValue and forwarded.
                val stored = preferences[StoredValueKeys.KEY]
                (ref as FlowCollector<Any?>).emit(StoredValue(stored))
            }
            5 -> {
                val event = value as Interaction
                val list = ref as ArrayList<Interaction>
                // A Y.d_2 interaction is added, and a Y.e_2 removes the interaction held in its a.
                // The state therefore stays true while any added interaction is still unmatched.
                if (event is Y.d_2) {
                    list.add(event)
                } else if (event is Y.e_2) {
                    list.remove(event.a)
                }
                (ctx as MutableState<Boolean>).value = !list.isEmpty()
            }
            6 -> {
                value as CoinListEvent
                val viewModel = ref as CoinListViewModel
                // The pending callback, if set, gets 0. Then the scope held in ctx is cancelled.
                viewModel.pendingCallback?.invoke(0)
                (ctx as CoroutineScope).cancel()
            }
            7 -> {
                // The predicate decides for each value. True forwards the value downstream. False
                // throws AbortFlowException carrying this collector, which stops upstream and lets
                // the owner tell its own abort apart.
                val keep = (ref as suspend (Any?) -> Boolean).invoke(value)
                if (keep) (ctx as FlowCollector<Any?>).emit(value) else throw AbortFlowException(this)
            }
            8 -> {
                val state = value as MaintenanceState
                if (state !is MaintenanceResolved) return
                if (!state.isResolved()) return
                val holder = ref as MaintenanceHolder
                // A state equal to the one already handled is skipped, so a repeated emission
                // doesn't navigate twice.
                if (state == holder.current) return
                // A link of the top graph only (the registration's, sign-in's) was opened there by
                // the top NavHost; the tabs' graph can't take it.
                if (!(ctx as NavController).graph.hasDeepLink(state.target)) return
                (ctx as NavController).navigate(state.target)
                // current is updated only after navigate returns, so a state whose link the graph
                // lacks is seen again on its next emission.
                holder.current = state
            }
            9 -> {
                val target = value as Offset
                val animatable = ref as Animatable<Offset, AnimationVector2D>
                // Only a vertical move between two specified positions is animated; anything else snaps.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (ctx as CoroutineScope).launch {
                        // animateTo runs in a new coroutine, so emit doesn't wait for it, and a
                        // later target cancels the running animation.
                        animatable.animateTo(target)
                    }
                } else {
                    // For example, moving from (0,10) to (5,10) snaps because y is unchanged. An
                    // unspecified offset on either side also snaps.
                    animatable.snapTo(target)
                }
            }
            10 -> {
                val downstream = ref as FlowCollector<Any?>
                val src = value as List<Any?>
                try {
                    (ctx as r0.i).c.b()
                } catch (e: CancellationException) {
                    // Cancellation is swallowed; the last item is still emitted below.
                } finally {
                    // Because this runs in finally, lastOrNull (null for an empty list) is emitted
                    // even when the call above throws; any non-cancellation exception propagates
                    // afterwards.
                    downstream.emit(src.lastOrNull())
                }
            }
            11 -> {
                val effect = value as Interaction
                val instance = ref as s0.a_2
                if (effect is PressInteraction.Press) {
                    // The container is built from g on the first press and cached in h, so later
                    // presses reuse it.
                    var container = instance.h
                    if (container == null) {
                        container = s0.p_2.a(instance.g)
                        instance.h = container
                    }
                    val hostView = container.a(instance)
                    hostView.b(
                        effect,
                        instance.c,
                        instance.k,
                        instance.l,
                        (instance.e.value as Q0.o_2).a,
                        (instance.f.value as s0.f_2).d,
                        instance.m,
                    )
                    // The host view is kept in i so a later Release or Cancel can reach it.
                    instance.i.value = hostView
                } else if (effect is PressInteraction.Release) {
                    (instance.i.value as s0.j_2?)?.d()
                } else if (effect is PressInteraction.Cancel) {
                    (instance.i.value as s0.j_2?)?.d()
                } else {
                    // Interactions other than press, release and cancel go to b.f, with the scope
                    // from ctx.
                    instance.b.f(effect, ctx as CoroutineScope)
                }
            }
            else -> {
                val effect = value as Interaction
                val node = ref as s0.b_2
                if (effect is PressInteraction) {
                    // When w is set, press interactions go to O0; otherwise they are passed to
                    // x.g.
                    if (node.w) {
                        node.O0(effect)
                    } else {
                        node.x.g(effect)
                    }
                } else {
                    // The state layer is created on the first non-press interaction and stored in
                    // t, so later interactions reuse it.
                    var stateLayer = node.t
                    if (stateLayer == null) {
                        stateLayer = Bb.a_2(node.p, node.s)
                        h1.q_2.i(node)
                        node.t = stateLayer
                    }
                    stateLayer.f(effect, ctx as CoroutineScope)
                }
            }
        }
    }
}
