// Shim: Compose's AnnotatedString.Builder.MutableRange: an annotation (a paragraph style, a string
// annotation under its tag, a link) over a range of the text.
package text

class AnnotationRange(@JvmField val item: Any?, @JvmField val tag: String, @JvmField val start: Int, @JvmField val end: Int) {
    constructor(item: Any?, start: Int, end: Int) : this(item, "", start, end)
}
