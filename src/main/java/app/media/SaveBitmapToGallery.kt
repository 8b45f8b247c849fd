/*
 * Saves a bitmap to the shared Pictures collection through MediaStore and returns its content Uri,
 * or null. It inserts a pending row, writes the compressed bitmap into that row's stream, then
 * clears the pending flag; a failed write deletes the row, and a thrown error is rethrown after
 * the delete.
 */
package app.media

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

@SuppressLint("NewApi")
fun saveBitmapToGallery(
    context: Context,
    bitmap: Bitmap,
    displayName: String,
    mimeType: String,
    quality: Int
): Uri? {
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        // Pending keeps the entry hidden from other apps until its bytes are written.
        put(MediaStore.MediaColumns.IS_PENDING, 1)
    }

    val contentResolver = context.contentResolver
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

    uri?.let { imageUri ->
        val compressed = try {
            contentResolver.openOutputStream(imageUri)?.use { outputStream ->
                val format = if (mimeType == "image/png") {
                    Bitmap.CompressFormat.PNG
                } else {
                    Bitmap.CompressFormat.JPEG
                }

                bitmap.compress(format, quality, outputStream)
            }
        } catch (e: Throwable) {
            contentResolver.delete(imageUri, null, null)
            throw e
        }

        // compressed is null when no stream opens and false when compress fails; both delete the
        // row.
        if (compressed == true) {
            contentValues.apply {
                // Cleared first so the update changes only IS_PENDING.
                clear()
                put(MediaStore.MediaColumns.IS_PENDING, 0)
            }
            contentResolver.update(imageUri, contentValues, null, null)
            return imageUri
        }
        contentResolver.delete(imageUri, null, null)
    }
    return null
}
