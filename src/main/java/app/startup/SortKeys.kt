package app.startup

/**
 * The two keys an entry is ordered by: [EntryComparator] index 0 compares primary, index 1
 * secondary.
 */
class SortKeys(
    @JvmField val primary: Comparable<*>?,
    @JvmField val secondary: Comparable<*>?,
)
