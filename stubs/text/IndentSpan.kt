// Shim: Compose's HTML list indent span: the nesting level of its text and the annotation it
// carries.
package text

class IndentSpan(@JvmField val level: Int, @JvmField val annotation: Any?)
