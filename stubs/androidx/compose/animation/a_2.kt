// Shim: renamed Compose animation functions; c is togetherWith (an enter and an exit transition
// as one ContentTransform).
package androidx.compose.animation

object a_2 {
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
