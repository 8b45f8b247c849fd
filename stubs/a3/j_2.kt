// Shim: the renamed MediaCodecAdapter.Factory of media3 (not in the build): e makes an adapter.
package a3

interface j_2 {
    fun e(configuration: t.P_2): k_2
}
