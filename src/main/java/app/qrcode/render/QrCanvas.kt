/*
 * Backs a GridCanvas with an ARGB_8888 bitmap of width by height pixels. fillCell forwards to
 * fillRect, which paints a solid rectangle through the Canvas that wraps image, so every cell ends
 * up in that bitmap.
 */
package app.qrcode.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import drawing.GridCanvas

/**
 * The image a QR code is drawn into, width by height pixels.
 */
class QrCanvas(val width: Int, val height: Int) : GridCanvas {
    val image: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(image)

    /**
     * Each call builds a new Paint.
     */
    fun strokePaint(color: Int, style: Paint.Style, strokeWidth: Double): Paint = Paint().also {
        it.color = color
        it.style = style
        it.strokeWidth = strokeWidth.toFloat()
    }

    fun fillRect(x: Int, y: Int, width: Int, height: Int, color: Int) {
        // Rect takes right and bottom edges, so x 2 with width 3 fills pixels 2 through 4.
        canvas.drawRect(Rect(x, y, x + width, y + height), strokePaint(color, Paint.Style.FILL, 0.0))
    }

    override fun fillCell(x: Int, y: Int, width: Int, height: Int, color: Int) = fillRect(x, y, width, height, color)
}
