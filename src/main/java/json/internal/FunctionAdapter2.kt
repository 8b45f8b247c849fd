/*
 * Adapts one two-argument call shape to several unrelated receivers: each instance keeps a kind
 * code fixed at construction, and invoke dispatches on it, casting the bound receiver and both
 * arguments to the types that branch needs. The constructors differ only in the reflective
 * metadata (owner class, name, signature) they hand to FunctionReferenceImpl. invoke never reads
 * that metadata, so behaviour depends on kind alone. Branches cover marking serializer elements,
 * reacting to focus changes on a focusable node, forwarding focus requests to an owner view,
 * mapping credential exception types, and routing reactions to an action listener or a post view
 * model. Pairing a kind with the wrong receiver fails at that branch's first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json.internal

import androidx.lifecycle.viewModelScope
import app.post.viewmodel.showGalvaTor
import app.post.viewmodel.PostViewModel
import app.post.viewmodel.sendComment
import app.dranetra.ActionListener
import credentials.CredentialErrorMapper
import credentials.CredentialRequestController
import app.descriptors.Descriptor as TypeDescriptor
import feature.post_timeline.model.ReactionTypeModel
import focus.FocusMove
import focus.FocusStatus
import ui.focus.FocusState as FocusStatusImpl
import focusable.FocusGainedTask
import focusable.FocusableElementNode
import focusable.PinnableItemLookup
import geometry.Bounds
import interaction.FocusGained
import interaction.FocusLost
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import node.NodeUtils
import pinning.PinnableItem
import platform.OwnerView
import platform.onRequestFocus

/**
 * Two-argument function reference; [kind] selects which bound member it calls.
 */
class FunctionAdapter2 : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {

    /**
     * Picks the invoke branch. Values 0 to 8 each have their own branch, and any other value falls
     * through to the reaction-picker branch.
     */
    private val kind: Int

    /**
     * Binds the mapper from CredentialRequestController.errorMapper as the receiver. A kind other
     * than 3 or 4 still casts that receiver to whatever its branch expects.
     */
    constructor(kind: Int) : super(
        2,
        CredentialRequestController.errorMapper,
        CredentialErrorMapper::class.java,
        "getCredentialExceptionTypeToException",
        "getCredentialExceptionTypeToException\$credentials_play_services_auth_release(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;",
        0,
    ) {
        this.kind = kind
    }

    /**
     * Passes every piece of reference metadata through unchanged, for callers that supply their
     * own receiver and owner.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Kinds 6 and 7 get the reaction names, while every other kind, including 5, gets the
     * onCommentClick metadata.
     */
    constructor(receiver: Any?, kind: Int) : super(
        2,
        receiver,
        ActionListener::class.java,
        when (kind) {
            6 -> "onReactionSelected"
            7 -> "onReactionLongPressed"
            else -> "onCommentClick"
        },
        when (kind) {
            6 -> "onReactionSelected(Ljava/lang/String;Lcom/fenvivia/avvy/feature/post_timeline/model/ReactionTypeModel;)V"
            7 -> "onReactionLongPressed(Ljava/lang/String;Lcom/fenvivia/avvy/feature/post_timeline/model/ReactionTypeModel;)V"
            else -> "onCommentClick(Ljava/lang/String;Z)V"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * Both arguments arrive untyped, and each branch casts them. Passing null where a branch casts
     * to a non-null type, such as String in kinds 5 and up, throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val descriptor = p1 as TypeDescriptor
                val index = (p2 as Number).toInt()
                val marker = receiver as ElementMarker
                // An element is an unmarked null when it is required yet its descriptor is
                // nullable. For example, a required nullable field gives true and an optional
                // nullable field gives false. The result is both stored on the marker and
                // returned.
                val unmarkedNull =
                    !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                marker.unmarkedNull = unmarkedNull
                unmarkedNull
            }

            1 -> {
                val previous = p1 as FocusStatus?
                val current = p2 as FocusStatus?
                val node = receiver as FocusableElementNode
                // A detached node ignores the change completely, emitting no callbacks or
                // interactions.
                if (node.isAttached) {
                    val isFocused = (current as FocusStatusImpl).isFocused
                    // Work happens only when the focused flag actually flips, so a repeated state
                    // is a no-op.
                    if (isFocused != (previous as FocusStatusImpl).isFocused) {
                        node.onFocusChanged?.invoke(isFocused)
                        if (isFocused) {
                            // Fire-and-forget: the rest of the handler runs without waiting for
                            // this task.
                            node.coroutineScope().launch(block = FocusGainedTask(node, null))
                            val pinnedRef = Ref.ObjectRef<PinnableItem?>()
                            // The lookup runs under read observation and stores any found item in
                            // pinnedRef, which is read back only after the call returns.
                            NodeUtils.observeReads(node, PinnableItemLookup(pinnedRef, node))
                            val pinnedItem = pinnedRef.element
                            // Pinning on gain is undone by the release at the loss branch, so the
                            // node holds at most the one item it pinned.
                            pinnedItem?.pin()
                            node.pinnedItem = pinnedItem
                            val coordinates = node.coordinates
                            // Bounds are reported only when the coordinates are attached.
                            if (coordinates != null && coordinates.isAttached) {
                                node.focusedBoundsListener()?.onFocusedBoundsChanged(node.coordinates)
                            }
                        } else {
                            // Mirrors the gain path: it drops the pin and reports null bounds to
                            // the listener.
                            node.pinnedItem?.release()
                            node.pinnedItem = null
                            node.focusedBoundsListener()?.onFocusedBoundsChanged(null)
                        }
                        // Runs after both gain and loss, so semantics always reflect the new focus
                        // state.
                        NodeUtils.invalidateSemantics(node)
                        val interactionSink = node.interactionSink
                        if (interactionSink != null) {
                            if (isFocused) {
                                val focus = node.focusInteraction
                                // Any leftover FocusGained is closed with FocusLost before a new
                                // one is emitted, keeping at most one open focus interaction per
                                // node.
                                if (focus != null) {
                                    node.emitInteraction(interactionSink, FocusLost(focus))
                                    node.focusInteraction = null
                                }
                                val newFocus = FocusGained()
                                node.emitInteraction(interactionSink, newFocus)
                                node.focusInteraction = newFocus
                            } else {
                                val focus = node.focusInteraction
                                // On loss, FocusLost is emitted only if a FocusGained was
                                // recorded.
                                if (focus != null) {
                                    node.emitInteraction(interactionSink, FocusLost(focus))
                                    node.focusInteraction = null
                                }
                            }
                        }
                    }
                }
                Unit
            }

            2 -> {
                // Returns whatever onRequestFocus returns, unlike the other focus branch.
                OwnerView.onRequestFocus(receiver as OwnerView, p1 as FocusMove?, p2 as Bounds?)
            }

            3 -> {
                (receiver as CredentialErrorMapper).getCredentialExceptionTypeToException(p1 as String?, p2 as String?)
            }

            // Makes the same call with the same casts as kind 3.
            4 -> {
                (receiver as CredentialErrorMapper).getCredentialExceptionTypeToException(p1 as String?, p2 as String?)
            }

            5 -> {
                (receiver as ActionListener).setPendingReaction(p1 as String, p2 as Boolean)
                Unit
            }

            6 -> {
                (receiver as ActionListener).submitReaction(p1 as String, p2 as ReactionTypeModel)
                Unit
            }

            7 -> {
                (receiver as ActionListener).addReaction(p1 as String, p2 as ReactionTypeModel)
                Unit
            }

            8 -> {
                val timelinePostSlug = p1 as String
                val reactionType = p2 as ReactionTypeModel
                val viewModel = receiver as PostViewModel
                // The isProcessingReaction flag works as a guard: it is set before launching, and
                // this branch never clears it.
                val state = viewModel.uiState
                // Ignore new reactions while one is still being submitted.
                if (!state.value.isProcessingReaction) {
                    // With no post loaded this throws IllegalArgumentException, and nothing is
                    // launched.
                    val post = requireNotNull(state.value.post)
                    // sendComment receives a single-element list holding the current post.
                    val posts = listOf(post)
                    state.update { it.copy(isProcessingReaction = true) }
                    viewModel.viewModelScope.launch(
                        block = { viewModel.sendComment(posts, timelinePostSlug, reactionType) },
                    )
                }
                Unit
            }

            else -> {
                val timelinePostSlug = p1 as String
                val reactionType = p2 as ReactionTypeModel
                val viewModel = receiver as PostViewModel
                val post = viewModel.uiState.value.post
                // If there is no post or no reactions list, the branch silently does nothing.
                if (post != null) {
                    val reactions = post.reactions
                    if (reactions != null) {
                        // Copies each reaction's type into a ReactionTypeModel with the same slug,
                        // name and emoji.
                        val reactionTypes = reactions.map {
                            val type = it.reactionType
                            ReactionTypeModel(type.slug, type.name, type.emoji)
                        }
                        // The picker gets a fresh ArrayList of the copied types plus the tapped
                        // reactionType.
                        viewModel.viewModelScope.launch(
                            block = { viewModel.showGalvaTor(timelinePostSlug, ArrayList(reactionTypes), reactionType) },
                        )
                    }
                }
                Unit
            }
        }
    }
}
