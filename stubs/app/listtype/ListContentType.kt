// Shim: the renamed name of the content-type lambda Compose's LazyListScope.items(List) builds
// when given no item type: every entry has the default type, null.
package app.listtype

class ListContentType(
    private val kind: Int,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
