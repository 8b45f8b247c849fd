/*
 * All fields are vals, so any change means building a new instance, for example with copy; the
 * counts are stored separately from the lists, not derived from them.
 */
package app.streaming4

data class CommonStreamingState(
    val modalState: ModalState,
    val streamerName: String,
    val numberOfViewers: Int,
    val viewers: List<String>,
    val numberOfLikes: Int,
    val comment: String,
    val comments: List<String>
) {
    /**
     * Starting state: zero counts, empty strings and lists, and CommonStateDefault as the modal.
     */
    constructor() : this(
        CommonStateDefault, "", 0, emptyList(), 0, "", emptyList()
    )
}
