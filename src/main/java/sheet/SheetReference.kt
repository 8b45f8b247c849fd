package sheet

import app.overlay.OverlayActions
import kotlin.jvm.internal.FunctionReferenceImpl
import onboarding.OnboardingActions

/**
 * A bound function reference whose call is chosen by kind; the reference metadata is only used
 * for equality and description. The receiver must be of the type that kind casts to: kind 15 the
 * onboarding's skip, any other kind the overlay's close.
 */
class SheetReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    constructor(receiver: Any?, kind: Int) :
        this(0, receiver, OnboardingActions::class.java, "onClickSkip", "onClickSkip()V", 0, kind)

    override fun invoke(): Any? {
        when (kind) {
            15 -> (this.receiver as OnboardingActions).onClickSkip()
            else -> (this.receiver as OverlayActions).onCloseClick()
        }
        return Unit
    }
}
