// Shim: androidx.tracing's Trace helpers under a renamed name; q0 truncates a section label to the
// 127 characters a trace section may have.
package Nd

object d_2 {
    fun q0(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
