// Shim: the renamed content-type lambda of Compose foundation's LazyListScope.items(items, ...):
// the content type of the item at an index is contentType of that list element.
package app.values

class ContentTypeLookup(val kind: Int, private val contentType: Function1<*, *>, private val items: List<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (contentType as (Any?) -> Any?)(items[index as Int])
}
