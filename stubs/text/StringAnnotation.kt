// Shim: Compose's StringAnnotation, a string value an AnnotationRange holds under its tag.
package text

class StringAnnotation(@JvmField val value: String)
