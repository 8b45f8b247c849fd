// Shapes only, for names of kotlinx-datetime's format builder that are internal to it (d_2 a
// builder, a_2 a format, K_2 a format holding its structure a, t adding a structure); the one
// function that uses them is called by nothing, so nothing here hands on.
package td

interface a_2

class K_2(val a: Any?) : a_2

interface d_2 {
    fun t(structure: Any?)
}
