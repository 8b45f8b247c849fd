package app.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * A prefetch task for a list: the list it runs in (none once done), whether it runs at once, the
 * list's scroll speed (its weight) and the distance to the item it prefetches.
 */
class ScheduledTask(
    var recyclerView: RecyclerView?,
    var highPriority: Boolean,
    var weight: Int,
    var distance: Int,
)
