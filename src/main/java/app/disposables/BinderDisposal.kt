package app.disposables

import androidx.compose.runtime.DisposableEffectResult
import app.binder.ActivityBinder

/**
 * What an effect that bound [binder] to its activity returns (kind 2): a binding has no undo, so
 * leaving the composition leaves it as it is.
 */
class BinderDisposal(val binder: ActivityBinder, val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
