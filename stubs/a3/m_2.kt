// Shim: the renamed MediaCodecInfo of media3 (not in the build): a the codec's name, h whether
// it can be configured with no output surface (detached surface).
package a3

class m_2(@JvmField val a: String, @JvmField val h: Boolean)
