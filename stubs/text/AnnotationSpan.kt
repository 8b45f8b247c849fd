// Shim: Compose's AnnotationSpan (Html.android.kt): an <annotation> tag's attribute over its text.
package text

class AnnotationSpan(@JvmField val key: String, @JvmField val value: String)
