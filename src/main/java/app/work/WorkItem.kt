package app.work

/**
 * A piece of work that is run once, when its owner is done (e.g. stopping a listener when its
 * channel closes).
 */
interface WorkItem {
    fun run()
}
