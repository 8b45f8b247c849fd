package ui.sorting

/**
 * Two keys [SortingComparator] index 0 orders by: primary, then secondary.
 */
class SortKey(val primary: Int, val secondary: Int)
