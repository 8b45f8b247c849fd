package bindings

import app.livecomments.CommentsActionListener
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument function reference; kind 4 is CommentsActionListener.onUserClick, any other kind
 * its onReportClick. The name and signature only describe the reference.
 */
class UnaryReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        val listener = receiver as CommentsActionListener
        if (kind == 4) listener.onUserClick(p as String) else listener.onReportClick(p as String)
        return Unit
    }
}
