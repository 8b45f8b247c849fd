// Shim: the renamed MediaCodecAdapter.Configuration of media3 (not in the build): a the codec
// info, b the MediaFormat, d the output Surface, e the MediaCrypto, f the loudness controller.
package t

class P_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?)
