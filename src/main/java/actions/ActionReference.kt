package actions

import community.CommunityActions
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound function reference whose call is chosen by kind: 6 the community's Discord link, any
 * other kind its X link.
 */
class ActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            6 -> (receiver as CommunityActions).onDiscordClick()
            else -> (receiver as CommunityActions).onXClick()
        }
        return Unit
    }
}
