// Shim: the renamed SynchronousMediaCodecAdapter of media3 (not in the build): a started codec
// and its loudness controller.
package W2

import android.media.MediaCodec

class j_2(val codec: MediaCodec, val loudnessCodecController: U6.i?) : a3.k_2
