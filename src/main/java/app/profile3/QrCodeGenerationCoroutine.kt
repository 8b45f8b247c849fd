/*
 * Renders the view model's share URL as a PNG QR code, recolours it white on transparent and
 * stores it in the invite-link state. All the work runs inside the update lambda, so it runs on
 * the caller's dispatcher. It may run again if a concurrent update wins the compare-and-set.
 */
package app.profile3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.flow.update
import qrcode.QRCode

internal class QrCodeGenerationCoroutine (private val viewModel: MyProfileInviteLinkViewModel){
    suspend operator fun invoke() {
        viewModel._state.update {
            // Missing args give an empty string, which is still encoded.
            val content = it.args?.shareUrl.orEmpty()
            val bytes = QRCode.ofSquares().build(content).renderToBytes(format = "PNG")
            // decodeByteArray returns null for bytes it cannot decode, and then qrCodeImage
            // becomes null.
            val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // Black modules become transparent, every other pixel white.
            val qrBitmap = decoded?.let { source ->
                val width = source.width
                val height = source.height
                val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // One Int per ARGB pixel; a 100x100 image needs 10,000 entries.
                val pixels = IntArray(width * height)
                source.getPixels(pixels, 0, width, 0, 0, width, height)
                for (index in pixels.indices) {
                    // The match is exact, so only fully opaque pure black counts as a module.
                    pixels[index] = if (pixels[index] == Color.BLACK) Color.TRANSPARENT else Color.WHITE
                }
                result.setPixels(pixels, 0, width, 0, 0, width, height)
                result
            }
            it.copy(
                qrCodeImage = qrBitmap?.asImageBitmap(),
            )
        }
    }
}
