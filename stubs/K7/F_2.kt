// Shim: the renamed SampleStream of media3 (not in the build): a isReady, b maybeThrowError,
// d skipData, f readData.
package K7

interface F_2 {
    fun a(): Boolean

    fun b()

    fun d(positionUs: Long): Int

    fun f(formatHolder: l0_2, buffer: U2.d_2, readFlags: Int): Int
}
