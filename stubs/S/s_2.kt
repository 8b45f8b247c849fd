// Shim: the renamed offset lambdas of AnimatedContentTransitionScope's slideIntoContainer (kinds
// 0 to 3: towards Left, Right, Up, Down) and slideOutOfContainer (kinds 4 to 7, the same order):
// the offset of a full slide, handed to the given offset function. The content is taken to fill
// its container, so a full slide is the content's own width or height.
package S

class s_2(private val offset: (Int) -> Int, private val scope: t_2?, private val kind: Int) : (Int) -> Int {
    constructor(scope: t_2, offset: (Int) -> Int, kind: Int) : this(offset, scope, kind)

    override fun invoke(fullSize: Int): Int = offset(
        when (kind) {
            0, 2, 5, 7 -> fullSize
            else -> -fullSize
        }
    )
}
