package app.platform

import android.media.MediaCodecInfo

/**
 * The device's media codecs, and whether a codec supports secure AVC playback or tunneling.
 */
interface CodecInfoSource {
    fun getCodecCount(): Int

    fun getCodecInfo(index: Int): MediaCodecInfo

    fun isSecureAvcSupported(codecName: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    fun isTunneledSupported(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
