package callbacks

import app.detail.DetailActions
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound function reference whose call is chosen by kind; the reference metadata is only used
 * for equality and description. The receiver must be of the type that kind casts to.
 */
class BoundReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        (this.receiver as DetailActions).onBackClick()
        return Unit
    }
}
