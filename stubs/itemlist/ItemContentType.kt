// Shim: the renamed default content-type lambda of Compose's LazyListScope.items(List): every
// item has the null content type.
package itemlist

object ItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
