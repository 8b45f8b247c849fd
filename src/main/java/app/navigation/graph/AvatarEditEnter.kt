package app.navigation.graph

import com.fenvivia.avvy.core.bridge_codegen.FromAvatarEditData
import kotlin.coroutines.Continuation

/**
 * The bridge callback while the avatar edit screen is started: each return from avatar edit is
 * passed to the view model's state channel by [StateCollector].
 */
class AvatarEditEnter(
    private val owner: AvatarEditViewModel,
    continuation: Continuation<*>?,
) : suspend (FromAvatarEditData?) -> Unit {
    override suspend fun invoke(data: FromAvatarEditData?) {
        StateCollector(owner).collect()
    }
}
