// Shim: the renamed string-concatenation helper (Kotlin's Intrinsics.stringPlus): joins the two
// parts, a null as "null".
package support

object Messages {
    fun concat(first: String?, second: Any?): String = first + second
}
