/*
 * Maps a numeric index to one of many view-model actions, so one bound function-reference class
 * can serve several screens. The receiver given to the constructor is cast inside invoke to the
 * view model that the chosen branch expects, so caseIndex and receiver must be paired correctly.
 * Each branch does one of three things: it hands a task to Launcher.launch with a scope taken from
 * X_2.h, it posts a localized support string, or it swaps a dialog field in a state flow through a
 * compare-and-set retry loop.
 */
package app.links

import androidx.lifecycle.X_2

import com.fenvivia.avvy.R
import app.action.ActionTask
import app.action.ActionViewModel
import app.dateofbirth.DateOfBirthDialog
import app.dateofbirth.DateOfBirthState
import app.dateofbirth.DateOfBirthViewModel
import app.dateofbirth.ObserveNavigationSuspend
import app.dateofbirth.SaveBirthdaySuspend
import app.options.OptionsCancelTask
import app.options.OptionsConfirmTask
import app.options.OptionsLoadTask
import app.options.OptionsSelectTask
import app.options.OptionsViewModel
import app.overlay.OverlayClosed
import app.overlay.OverlayState
import app.overlay.OverlayTask
import app.overlay.OverlayViewModel
import app.prompt.PromptAcceptTask
import app.prompt.PromptDeclineTask
import app.prompt.PromptDialogNone
import app.prompt.PromptState
import app.prompt.PromptViewModel
import app.signin.InitialSignInStep as SignInDialogNone
import app.signin.SignInState
import app.signin.SignInTask
import app.signin.SignInViewModel
import app.signin2.SignInFlowCollector
import app.signin2.SubmitSignInAction
import app.streaming2.EventCollector
import app.streaming2.StreamingViewModel

import app.coroutines.CoroutineLauncher as Launcher

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference; [caseIndex] selects which receiver action runs. */
class DispatchAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Each call runs exactly one branch and returns nothing. Every branch first casts receiver, so
     * a receiver of the wrong type fails with ClassCastException before any work starts.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val supportViewModel = this.receiver as SupportViewModel
                // Index 0 hands CollectEventsLambda, built with the support view model and a null
                // second argument, to Launcher.launch; the work happens inside that block, not in
                // this call.
                Launcher.launch(X_2.h(supportViewModel), null, null, CollectEventsLambda(supportViewModel, null), 3)
            }
            1 -> {
                val supportViewModel2 = this.receiver as SupportViewModel
                // Indices 1, 2, 3, 5 and 6 differ only in the string resource. Each one resolves
                // the string through the view model's context, so the text follows the current
                // locale, then passes it straight to sendMessage.
                val string = supportViewModel2.context.getString(R.string.support_privacy_management)
                supportViewModel2.sendMessage(string)
            }
            2 -> {
                val supportViewModel3 = this.receiver as SupportViewModel
                val string2 = supportViewModel3.context.getString(R.string.support_keep_refund)
                supportViewModel3.sendMessage(string2)
            }
            3 -> {
                val supportViewModel4 = this.receiver as SupportViewModel
                val string3 = supportViewModel4.context.getString(R.string.support_issues_report)
                supportViewModel4.sendMessage(string3)
            }
            4 -> {
                val supportViewModel5 = this.receiver as SupportViewModel
                // Index 4 launches EmitDismissEvent for the support view model.
                Launcher.launch(X_2.h(supportViewModel5), null, null, EmitDismissEvent(supportViewModel5, null), 3)
            }
            5 -> {
                val supportViewModel6 = this.receiver as SupportViewModel
                val string4 = supportViewModel6.context.getString(R.string.support_cancellation)
                supportViewModel6.sendMessage(string4)
            }
            6 -> {
                val supportViewModel7 = this.receiver as SupportViewModel
                val string5 = supportViewModel7.context.getString(R.string.support_issues_with_access)
                supportViewModel7.sendMessage(string5)
            }
            7 -> {
                val supportViewModel8 = this.receiver as SupportViewModel
                // Index 7 launches LoadUserAndSubmitForm for the support view model.
                Launcher.launch(X_2.h(supportViewModel8), null, null, LoadUserAndSubmitForm(supportViewModel8, null), 3)
            }
            8 -> {
                val promptViewModel = this.receiver as PromptViewModel
                // Indices 8 and 9 launch the accept and decline prompt tasks, in that order.
                Launcher.launch(X_2.h(promptViewModel), null, null, PromptAcceptTask(promptViewModel, null), 3)
            }
            9 -> {
                val promptViewModel2 = this.receiver as PromptViewModel
                Launcher.launch(X_2.h(promptViewModel2), null, null, PromptDeclineTask(promptViewModel2, null), 3)
            }
            10 -> {
                val promptViewModel3 = this.receiver as PromptViewModel
                // Retry loop: read the current state, copy it with dialog set to PromptDialogNone,
                // and commit only if the flow still holds the value that was read. If another
                // writer changes the state between the read and the commit, compareAndSet returns
                // false and the next pass rebuilds the copy from the newer value, so that writer's
                // other fields are kept.
                do {
                    val stateFlow = promptViewModel3.state
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as PromptState).copy(dialog = PromptDialogNone)))
            }
            11 -> {
                val promptViewModel4 = this.receiver as PromptViewModel
                // Same state change as index 10, reached through a separate index.
                do {
                    val stateFlow = promptViewModel4.state
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as PromptState).copy(dialog = PromptDialogNone)))
            }
            12 -> {
                val actionViewModel = this.receiver as ActionViewModel
                // Index 12 launches ActionTask.
                Launcher.launch(X_2.h(actionViewModel), null, null, ActionTask(actionViewModel, null), 3)
            }
            13 -> {
                val optionsViewModel = this.receiver as OptionsViewModel
                // Indices 13 to 16 launch the load, select, confirm and cancel tasks on the
                // options view model.
                Launcher.launch(X_2.h(optionsViewModel), null, null, OptionsLoadTask(optionsViewModel, null), 3)
            }
            14 -> {
                val optionsViewModel2 = this.receiver as OptionsViewModel
                Launcher.launch(X_2.h(optionsViewModel2), null, null, OptionsSelectTask(optionsViewModel2, null), 3)
            }
            15 -> {
                val optionsViewModel3 = this.receiver as OptionsViewModel
                Launcher.launch(X_2.h(optionsViewModel3), null, null, OptionsConfirmTask(optionsViewModel3, null), 3)
            }
            16 -> {
                val optionsViewModel4 = this.receiver as OptionsViewModel
                Launcher.launch(X_2.h(optionsViewModel4), null, null, OptionsCancelTask(optionsViewModel4, null), 3)
            }
            17 -> {
                val overlayViewModel = this.receiver as OverlayViewModel
                Launcher.launch(X_2.h(overlayViewModel), null, null, OverlayTask(overlayViewModel, null), 3)
            }
            18 -> {
                val overlayViewModel2 = this.receiver as OverlayViewModel
                // Same compare-and-set pattern as index 10, setting the overlay dialog to
                // OverlayClosed; index 19 repeats it.
                do {
                    val stateFlow = overlayViewModel2.state
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as OverlayState).copy(dialog = OverlayClosed)))
            }
            19 -> {
                val overlayViewModel3 = this.receiver as OverlayViewModel
                do {
                    val stateFlow = overlayViewModel3.state
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as OverlayState).copy(dialog = OverlayClosed)))
            }
            20 -> {
                val signInViewModel = this.receiver as SignInViewModel
                // Sets modalState to InitialSignInStep, imported under the alias SignInDialogNone,
                // and retries until compareAndSet succeeds; index 21 does the same.
                do {
                    val stateFlow = signInViewModel.dialogState
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as SignInState).copy(modalState = SignInDialogNone)))
            }
            21 -> {
                val signInViewModel2 = this.receiver as SignInViewModel
                do {
                    val stateFlow = signInViewModel2.dialogState
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as SignInState).copy(modalState = SignInDialogNone)))
            }
            22 -> {
                val signInViewModel3 = this.receiver as SignInViewModel
                // Unlike the other launched tasks, SignInTask takes the context and the view model
                // instead of the view model and null.
                Launcher.launch(X_2.h(signInViewModel3), null, null, SignInTask(signInViewModel3.context, signInViewModel3), 3)
            }
            23 -> {
                // Indices 23 and 24 cast to app.signin2.SignInViewModel, which is a different
                // class from the one used in indices 20 to 22 despite having the same simple name.
                val signInViewModel4 = this.receiver as app.signin2.SignInViewModel
                Launcher.launch(X_2.h(signInViewModel4), null, null, SignInFlowCollector(signInViewModel4), 3)
            }
            24 -> {
                val signInViewModel5 = this.receiver as app.signin2.SignInViewModel
                // The lambda builds a new SubmitSignInAction and invokes it each time the launched
                // block runs.
                Launcher.launch(X_2.h(signInViewModel5), null, null, { SubmitSignInAction(signInViewModel5)() }, 3)
            }
            25 -> {
                val dateOfBirthViewModel = this.receiver as DateOfBirthViewModel
                Launcher.launch(X_2.h(dateOfBirthViewModel), null, null, { ObserveNavigationSuspend(dateOfBirthViewModel)() }, 3)
            }
            26 -> {
                val dateOfBirthViewModel2 = this.receiver as DateOfBirthViewModel
                // Here the flow is fetched once, outside the loop; the loop still rereads value on
                // every pass.
                val stateFlow = dateOfBirthViewModel2.state
                do {
                    val value2 = stateFlow.value
                } while (!stateFlow.compareAndSet(value2, (value2 as DateOfBirthState).copy(modalState = DateOfBirthDialog)))
                // Runs only after the compare-and-set succeeds, so the state already shows
                // DateOfBirthDialog before the save block reaches Launcher.launch.
                Launcher.launch(X_2.h(dateOfBirthViewModel2), null, null, { SaveBirthdaySuspend(dateOfBirthViewModel2)() }, 3)
            }
            27 -> {
                val dateOfBirthViewModel3 = this.receiver as DateOfBirthViewModel
                // For this state the closed modal is null, not a marker object; index 28 repeats
                // the same clear.
                do {
                    val stateFlow = dateOfBirthViewModel3.state
                    val value2 = stateFlow.value
                } while (!stateFlow.compareAndSet(value2, (value2 as DateOfBirthState).copy(modalState = null)))
            }
            28 -> {
                val dateOfBirthViewModel4 = this.receiver as DateOfBirthViewModel
                do {
                    val stateFlow = dateOfBirthViewModel4.state
                    val value2 = stateFlow.value
                } while (!stateFlow.compareAndSet(value2, (value2 as DateOfBirthState).copy(modalState = null)))
            }
            else -> {
                // Any index other than 0 to 28, including negative or larger values, lands here,
                // so the receiver must be a StreamingViewModel.
                val streamingViewModel = this.receiver as StreamingViewModel
                // Launches a block that builds an EventCollector and calls run on it.
                Launcher.launch(X_2.h(streamingViewModel), null, null, { EventCollector(streamingViewModel).run() }, 3)
            }
        }
    }
}
