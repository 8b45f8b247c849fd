/*
 * Wraps one of many zero-argument actions on view models, screens and action interfaces as a
 * callable function reference, choosing the action by an integer kind. The secondary constructor
 * fills the reference's owner, name and signature from the companion lookups. invoke casts the
 * stored receiver to the type its kind expects, then either calls a method or launches work in
 * that receiver's viewModelScope. For the launching kinds, invoke returns before the work
 * finishes.
 */
package app.profile3

import androidx.lifecycle.viewModelScope
import app.dranetra.ActionListener
import app.profile2.FollowerListViewModel as FollowerViewModel
import app.profile2.syncPrimaryState
import app.profile2.refreshProfile
import notifications.FollowerListScreen
import app.post.viewmodel.clearState
import app.post.viewmodel.PostDetailsState
import app.post.viewmodel.PostViewModel
import app.post.viewmodel.UpdateProfileFlow
import app.timeline.DraneTraImageViewModel
import app.comments.ModalState.None as ModalNone
import app.comments.ProfileTabScreen
import profile.ProfileViewModel as UserProfileViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * kind selects both the branch in invoke and the metadata reported through FunctionReferenceImpl;
 * a receiver of the wrong type for its kind fails with ClassCastException when invoked.
 */
class ProfileEditFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (() -> Any?) {

    /**
     * Arity and flags are fixed at 0, matching the fact that every dispatched action takes no
     * arguments.
     */
    constructor(receiver: Any?, kind: Int) : this(
        0,
        receiver,
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        0,
        kind
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = this .receiver as SignInViewModel
                val state = vm._state.value
                // Saving proceeds only when neither field carries a validation error; for example,
                // a non-null biographyValidation alone makes this call do nothing.
                if (state.displayNameValidation == null && state.biographyValidation == null) {
                    vm.viewModelScope.launch { UserLoadCoroutine(vm, state)(this) }
                }
            }
            1 -> {
                val vm = this .receiver as SignInViewModel
                vm.viewModelScope.launch { ProfileEditCoroutine(vm)() }
            }
            2 -> (this .receiver as MyProfileActions).onFollowerCountClick()
            3 -> (this .receiver as MyProfileActions).onFollowingCountClick()
            4 -> (this .receiver as MyProfileActions).onInviteClick()
            5 -> (this .receiver as MyProfileActions).onProfileEditClicked()
            6 -> {
                val vm = this .receiver as FollowerViewModel
                vm.viewModelScope.launch { syncPrimaryState(vm) }
            }
            7 -> {
                val vm = this .receiver as FollowerViewModel
                vm.viewModelScope.launch { refreshProfile(vm) }
            }
            8 -> (this .receiver as FollowerListScreen).onRefresh()
            9 -> {
                val vm = this .receiver as UserProfileViewModel
                vm.loadProfile()
            }
            10 -> {
                val vm = this .receiver as UserProfileViewModel
                // Kinds 10 and 11 make the same call and differ only in the followerCountRequested
                // flag.
                vm.requestFollowerList(followerCountRequested = true)
            }
            11 -> {
                val vm = this .receiver as UserProfileViewModel
                vm.requestFollowerList(followerCountRequested = false)
            }
            12 -> (this .receiver as ActionListener).onAction()
            13 -> (this .receiver as ProfileTabScreen).onTabClick()
            14 -> {
                val vm = this .receiver as DraneTraImageViewModel
                vm.sendEvent()
            }
            15 -> (this .receiver as app.cytalix.CytaLixActions).onImagesPicked()
            16 -> (this .receiver as app.cytalix.CytaLixActions).submitPost()
            17 -> (this .receiver as app.cytalix.CytaLixActions).onAddImageClick()
            18 -> {
                val vm = this .receiver as PostViewModel
                vm.viewModelScope.launch { vm.clearState() }
            }
            else -> {
                val vm = this .receiver as PostViewModel
                val flow = vm.uiState
                val state = flow.value as PostDetailsState
                // Nothing happens when the post or its slug is null, so the modal is left open in
                // that case.
                state.post?.let { post ->
                    post.slug?.let { slug ->
                        while (true) {
                            val current = flow.value
                            if (flow.compareAndSet(
                                    current,
                                    current.copy(modalState = ModalNone)
                                )) break
                        }
                        // The update is launched only after the modal has been cleared, using the
                        // slug read above.
                        vm.viewModelScope.launch { UpdateProfileFlow(vm, slug)(this) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Owner, name and signature only describe the reference; invoke dispatches on kind alone,
         * so any kind not listed here reports the default entries.
         */
        private fun ownerOf(kind: Int): Class<*> =
            when (kind) {
                8 -> FollowerListScreen::class.java
                15, 16, 17 -> app.cytalix.CytaLixActions::class.java
                else -> MyProfileActions::class.java
            }

        private fun nameOf(kind: Int): String =
            when (kind) {
                3 -> "onFollowingCountClick"
                4 -> "onInviteClick"
                5 -> "onProfileEditClicked"
                8 -> "onRefresh"
                15 -> "onImagesPicked"
                16 -> "submitPost"
                17 -> "onAddImageClick"
                else -> "onFollowerCountClick"
            }

        /**
         * Signatures use the JVM descriptor form, meaning no parameters and a void return.
         */
        private fun signatureOf(kind: Int): String =
            when (kind) {
                3 -> "onFollowingCountClick()V"
                4 -> "onInviteClick()V"
                5 -> "onProfileEditClicked()V"
                8 -> "onRefresh()V"
                15 -> "onImagesPicked()V"
                16 -> "submitPost()V"
                17 -> "onAddImageClick()V"
                else -> "onFollowerCountClick()V"
            }
    }
}
