package layout

/**
 * A list the libraries screen's content is added to (DispatchFunction kind 7 adds it). Nothing
 * builds that kind, so what else the list holds is not shown.
 */
class AppComponent {
    val items = mutableListOf<Any>()

    companion object {
        fun add(component: AppComponent, item: Any) {
            component.items.add(item)
        }
    }
}
