/*
 * Builds a suspending block that decodes an image file and hands it to saveBitmapToGallery. A
 * missing file, an undecodable image or any thrown Exception makes the block return null.
 */
package app.media

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Decodes the image at [filePath] and saves it to the gallery, returning its uri or null.
 */
fun saveBitmapContinuation(
    filePath: String,
    displayName: String?,
    context: Context,
    mimeType: String,
    quality: Int
): suspend CoroutineScope.() -> Uri? = {
    try {
        val src = File(filePath)
        if (!src.exists()) {
            null
        } else {
            val bitmap = BitmapFactory.decodeFile(filePath)
            if (bitmap == null) {
                null
            } else {
                // For example, a null displayName with a path ending in photo.png saves the image
                // as photo.png.
                val outputFileName = displayName ?: src.name
                saveBitmapToGallery(context, bitmap, outputFileName, mimeType, quality)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
