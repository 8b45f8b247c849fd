// Shim: the renamed default offsets of AnimatedContentTransitionScope's slideIntoContainer (b) and
// slideOutOfContainer (c): the full slide, { it }.
package S

object n_2 {
    @JvmField
    val b: (Int) -> Int = { it }

    @JvmField
    val c: (Int) -> Int = { it }
}
