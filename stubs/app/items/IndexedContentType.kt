// Shim: the renamed name of the content-type lambda Compose's LazyListScope.items(List) builds:
// the entry at an index takes the type the given item type lambda gives its item.
package app.items

class IndexedContentType(
    private val kind: Int,
    private val itemType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemType(items[index])
}
