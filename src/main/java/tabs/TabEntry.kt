package tabs

/**
 * A tab of a pager (ScreenComposables' default variant draws its title).
 */
class TabEntry(val tab: Tab) {
    class Tab(val title: String)
}
