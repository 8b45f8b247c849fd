// Kinds 22 and 23 read Compose UI's internal focus and node members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.streaming2

import androidx.lifecycle.X_2
import app.confirmation.ConfirmationViewModel
import app.confirmation.EventSendCoroutine
import app.home.HomeViewModel
import app.live.room.RefreshStreamCoroutine
import app.live.room.RoomViewModel
import app.live.room.viewingRefreshCoroutine
import app.live.room.ViewingState
import app.live.room.viewingStopCoroutine
import app.live.room.viewingStreamerCoroutine
import app.profile.CountrySelectHandler
import app.streaming3.CommentStreamReceiver
import app.streaming3.StreamClearJob
import app.streaming3.StreamingState
import app.streaming3.StreamTeardownJob
import app.streaming4.CommonStateDefault as NoModal
import com.fenvivia.avvy.core.domain.PersonaException
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.profile.ProfileInputRepository as ProfileDraft
import profile.displayname.DisplayNameState
import profile.displayname.DisplayNameViewModel
import profile.displayname.ErrorEventCollector
import profile.displayname.NavigationEventCollector
import ui.focus.FocusEventNode
import ui.focus.FocusInvalidationManager
import ui.focus.FocusOwner
import ui.focus.FocusState
import ui.focus.FocusTargetNode
import ui.modifier.ModifierNode
import ui.node.LayoutNode
import ui.node.requireLayoutNode
import ui.util.throwIllegalStateException

/**
 * A zero-argument function reference that carries a receiver and an integer kind. invoke casts the
 * receiver and runs the one action that kind selects, so one class can stand in for many bound
 * method references. Several kinds share an action: 0 and 1 both call updateStatus, 5, 6 and 12
 * all call resetState, and 15, 16 and 21 all call clearError.
 */
@Suppress("MagicNumber")
class StreamingActionDispatcher : FunctionReferenceImpl, () -> Any? {
    /**
     * Set once at construction. Only this value picks the branch in invoke, whatever name or
     * signature was passed to the superclass.
     */
    val kind: Int

    /**
     * Passes the reference metadata through unchanged and only adds kind, so the caller must
     * supply arity, owner, name, signature and flags.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Builds a CountrySelectHandler reference with arity 0 and flags 0, taking its name and
     * signature from kind: 25 gives onClickNext, 26 gives onDismissDialog, and any other value
     * gives onClickSelectCountry. These strings are only metadata, because invoke still dispatches
     * on kind, so kind 25 runs saveSelection and kind 24 runs loadCountries.
     */
    constructor(receiver: Any?, kind: Int) : super(
        0,
        receiver,
        CountrySelectHandler::class.java,
        when (kind) {
            25 -> "onClickNext"
            26 -> "onDismissDialog"
            else -> "onClickSelectCountry"
        },
        when (kind) {
            25 -> "onClickNext()V"
            26 -> "onDismissDialog()V"
            else -> "onClickSelectCountry()V"
        },
        0
    ) {
        this.kind = kind
    }

    override fun invoke() {
        // The receiver must have the type cast for its kind, or a ClassCastException is thrown.
        // Any kind not listed ends in HomeViewModel.onDialogDismissRequest.
        when (kind) {
            0, 1 -> (receiver as StreamingViewModel).updateStatus()
            // Both the slug and the Firestore document id must be non-null before anything is
            // sent. The slug is checked first, so when both are missing only the slug failure is
            // recorded, and nothing is launched in either failure case.
            2 -> {
                val vm = receiver as StreamingViewModel
                val reporter = vm.reporter
                val senderStream = vm.streamInfo?.stream
                val streamSlug: String? = senderStream?.slug
                val streamFirestoreDocId: String? = senderStream?.firestoreDocId
                when {
                    streamSlug == null -> {
                        reporter.recordException(PersonaException.UnexpectedNullException("streamSlug"))
                    }

                    streamFirestoreDocId == null -> {
                        reporter.recordException(PersonaException.UnexpectedNullException("firestoreDocId"))
                    }

                    else -> {
                        // MessageSender receives the non-null values checked above, not a fresh
                        // read of streamInfo.
                        X_2.h(vm).launch(block = { MessageSender(vm, streamSlug, streamFirestoreDocId).run() })
                    }
                }
            }

            3 -> {
                val vm = receiver as ConfirmationViewModel
                X_2.h(vm).launch(block = { EventSendCoroutine(vm).invoke() })
            }

            // The modal is reset to NoModal before the teardown job is launched, so the state has
            // no modal by the time the launch call is made.
            4 -> {
                val vm = receiver as app.streaming3.StreamingViewModel
                val sf = vm.stateFlow
                // Compare-and-set retry: if another writer changes the value between the read and
                // the write, compareAndSet fails and the copy is rebuilt from the newer value, so
                // that other update is kept rather than overwritten.
                while (true) {
                    val current = sf.value
                    val n = (current as StreamingState).copy(
                        commonState = current.commonState.copy(modalState = NoModal)
                    )
                    if (sf.compareAndSet(current, n)) break
                }
                X_2.h(vm).launch(block = { StreamTeardownJob(vm).run() })
            }

            5, 6, 12 -> {
                (receiver as app.streaming3.StreamingViewModel).resetState()
            }

            // Only turns showCommentSendingUI on. Every other field is copied from the value read
            // in the same retry pass.
            7 -> {
                val vm = receiver as app.streaming3.StreamingViewModel
                val sf = vm.stateFlow
                while (true) {
                    val current = sf.value

                    val n = (current as StreamingState).copy(showCommentSendingUI = true)
                    if (sf.compareAndSet(current, n)) break
                }
            }

            8 -> {
                receiver as CommentStreamReceiver
            }

            9 -> {
                receiver as CommentStreamReceiver
            }

            10 -> {
                receiver as CommentStreamReceiver
            }

            // Turns off the flag that kind 7 turns on, then starts StreamClearJob once the write
            // has succeeded.
            11 -> {
                val vm = receiver as app.streaming3.StreamingViewModel
                val sf = vm.stateFlow
                while (true) {
                    val current = sf.value
                    val n = (current as StreamingState).copy(showCommentSendingUI = false)
                    if (sf.compareAndSet(current, n)) break
                }
                X_2.h(vm).launch(block = { StreamClearJob(vm).run() })
            }

            13 -> {
                val vm = receiver as DisplayNameViewModel
                X_2.h(vm).launch(block = NavigationEventCollector(vm, null))
            }

            // The validation result decides between two paths. With no error, the name is stored
            // in ProfileDraft.pendingDisplayName and ErrorEventCollector is launched. With an
            // error, the state is replaced by one that keeps the display name and carries the
            // error, and nothing is launched.
            14 -> {
                val vm = receiver as DisplayNameViewModel
                val userUseCase = vm.userUseCase
                val sf = vm.state
                val currentState = sf.value as DisplayNameState
                val displayName = currentState.displayName
                // Validate display name
                val validationError = userUseCase.validateDisplayName(displayName)
                if (validationError == null) {
                    val acceptedDisplayName = (sf.value as DisplayNameState).displayName
                    ProfileDraft.pendingDisplayName = acceptedDisplayName
                    X_2.h(vm).launch(block = ErrorEventCollector(vm, null))
                } else {
                    while (true) {
                        val current = sf.value
                        // The new state is built from only the display name and the error instead
                        // of being copied from the value that was read.
                        val n = DisplayNameState(
                            displayName = (current as DisplayNameState).displayName,
                            validationError = validationError
                        )
                        if (sf.compareAndSet(current, n)) break
                    }
                }
            }

            15, 16, 21 -> {
                (receiver as RoomViewModel).clearError()
            }

            // Does the same modal reset as kind 4, but on RoomViewModel's ViewingState and as a
            // do-while retry. The stop coroutine is launched only after the write succeeds.
            17 -> {
                val vm = receiver as RoomViewModel
                val sf = vm.state
                do {
                    val current = sf.value
                    val n = (current as ViewingState).copy(
                        commonState = current.commonState.copy(modalState = NoModal)
                    )
                } while (!sf.compareAndSet(current, n))
                X_2.h(vm).launch(block = { vm.viewingStopCoroutine() })
            }

            // isProcessingToFollow is already true when viewingStreamerCoroutine is launched.
            18 -> {
                val vm = receiver as RoomViewModel
                val sf = vm.state
                while (true) {
                    val current = sf.value
                    val n = (current as ViewingState).copy(isProcessingToFollow = true)
                    if (sf.compareAndSet(current, n)) break
                }
                X_2.h(vm).launch(block = { vm.viewingStreamerCoroutine() })
            }

            19 -> {
                val vm = receiver as RoomViewModel
                X_2.h(vm).launch(block = { RefreshStreamCoroutine(vm).execute() })
            }

            20 -> {
                val vm = receiver as RoomViewModel
                X_2.h(vm).launch(block = { vm.viewingRefreshCoroutine() })
            }

            // Handles pending focus invalidations. With no active target, every pending event node
            // is told Inactive. With an attached target, its ancestor event nodes get its state
            // and every other pending event node gets Inactive. With a detached target, no events
            // are sent. On all three paths onInvalidated runs and both pending sets are emptied.
            22 -> {
                val listener = receiver as FocusInvalidationManager

                val coordinates = listener.activeFocusTarget.invoke() as FocusTargetNode?
                val focusRequester = listener.focusTargetNodes
                val responder = listener.focusEventNodes

                if (coordinates == null) {
                    // Walks every occupied slot of the set and marks its node inactive.
                    val elements = responder.elements
                    val metadata = responder.metadata
                    // Each metadata long covers eight slots, one byte per slot. A byte below 128
                    // marks an occupied slot, whose element sits at (i shl 3) + j. Because
                    // lastIndex is size - 2, the final long is never read.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 for the word at
                                // lastIndex. At i = lastIndex the difference is 0, its inverse is
                                // -1, and ushr 31 gives 1. For i < lastIndex the difference is
                                // negative, its inverse is non-negative, and the shift gives 0.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusEventNode).onFocusEvent(FocusState.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (coordinates.isAttached) {
                    // A target that is itself pending is invalidated before focusState is read, so
                    // the events below carry the state as it stands after that call.
                    if (focusRequester.contains(coordinates)) {
                        coordinates.invalidateFocus()
                    }

                    val newFocusState = coordinates.focusState

                    if (!coordinates.node.isAttached) {
                        throwIllegalStateException("visitAncestors called on an unattached node")
                    }
                    // Visits the target and its ancestors, counting focus targets on the way up.
                    var node: ModifierNode? = coordinates.node
                    // Starts at the target's own modifier node, then moves through each parent
                    // layout node starting from its tail. A layout node is searched only when its
                    // head's aggregate child kind set has a 0x1400 bit; otherwise it is skipped as
                    // a whole.
                    var layoutNode: LayoutNode? = requireLayoutNode(coordinates)
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventNode && responder.contains(node)) {
                                        // The target itself is counted before its own event nodes
                                        // are checked, so event nodes up to the next focus target
                                        // get the target's state. Once a second focus target has
                                        // been passed, event nodes further up get ActiveParent.
                                        // For example, an event node on the target gets its state,
                                        // while one past the next target up gets ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(newFocusState)
                                        } else {
                                            node.onFocusEvent(FocusState.ActiveParent)
                                        }
                                        // Removing the node from the pending set keeps the sweep
                                        // below from also marking it Inactive.
                                        responder.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        node = layoutNode?.nodes?.tail
                    }

                    // Marks every event node that was not reached above as inactive.
                    val elements = responder.elements
                    val metadata = responder.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusEventNode).onFocusEvent(FocusState.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }

                // Runs on every path, including a detached target that sent no events, so nodes
                // pending in that case receive no event before the sets are cleared.
                listener.onInvalidated.invoke()
                focusRequester.clear()
                responder.clear()
                listener.isInvalidationScheduled = false
            }

            // Clears focus only when there is no active target or the root focus node is Inactive.
            // Otherwise this kind does nothing.
            23 -> {
                val listener = receiver as FocusOwner

                if (listener.activeTarget == null ||
                    listener.rootFocusNode.focusState == FocusState.Inactive
                ) {
                    listener.onClearFocus.invoke()
                }
            }

            24 -> {
                (receiver as CountrySelectHandler).loadCountries()
            }

            25 -> {
                (receiver as CountrySelectHandler).saveSelection()
            }

            26 -> {
                (receiver as CountrySelectHandler).clearSelection()
            }

            else -> {
                (receiver as HomeViewModel).onDialogDismissRequest()
            }
        }
    }
}
