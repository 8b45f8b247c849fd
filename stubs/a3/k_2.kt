// Shim: the renamed MediaCodecAdapter of media3 (not in the build).
package a3

interface k_2
