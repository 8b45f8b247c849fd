package setup

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound function reference to the setup step's next action.
 */
class SetupActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        (receiver as SetupActions).onClickNext()
        return Unit
    }
}
