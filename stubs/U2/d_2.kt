// Shim: the renamed DecoderInputBuffer of media3 (not in the build); b is its flags.
package U2

class d_2 {
    @JvmField
    var b = 0
}
