// Shapes only, for names of kotlinx-datetime's format builders that are internal to it (d_2 a
// builder, a_2 a format, K_2 a format holding its structure a, t adding a structure); the one
// function that uses them is called by nothing, so nothing here hands on; x_2 pads three fields,
// f0_2 is the library's Padding. y is the format builder (e appends literal text) and b_2 its
// base (o alternative parsings, the primary format last; c a part shown unless it reads ifZero),
// as app.media's format helpers call them.
package td

interface a_2

class K_2(val a: Any?) : a_2

interface d_2 {
    fun t(structure: Any?)
}

/** A format builder's three zero-padded fields, as the media helpers pad them. */
interface x_2 {
    fun p(padding: f0_2)
    fun m(padding: f0_2)
    fun d(padding: f0_2)
}

interface y {
    fun e(value: String)
}

interface b_2 : y {
    fun o(vararg formats: y.() -> Unit)

    fun c(ifZero: String, format: y.() -> Unit)
}

typealias f0_2 = kotlinx.datetime.format.Padding
