package about

/** The libraries screen's content, one instance (DispatchFunction kind 7 adds it to its list). */
class LibrariesContainer {
    companion object {
        val instance = LibrariesContainer()
    }
}
