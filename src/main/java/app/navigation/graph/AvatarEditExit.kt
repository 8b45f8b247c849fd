package app.navigation.graph

import com.fenvivia.avvy.core.bridge_codegen.FromAvatarEditData
import kotlin.coroutines.Continuation

/** The bridge callback once the avatar edit screen is stopped: a return from avatar edit is ignored. */
class AvatarEditExit(
    private val kind: Int,
    continuation: Continuation<*>?,
) : suspend (FromAvatarEditData?) -> Unit {
    override suspend fun invoke(data: FromAvatarEditData?) = Unit
}
