/*
 * Draws one QR cell onto canvas and treats cells that share a parent square as one shape that is
 * drawn once. Cells whose type ordinal is neither 0 nor 1 are drawn as single modules at offsetX+x
 * and offsetY+y. All other cells are drawn as one block, placed at the parent's column and row
 * times 25 and sized as its size times 25. The drawn flag on the shared square stops later cells
 * of the same block from painting it again.
 */
package app.qrcode

import android.graphics.Paint
import android.graphics.Rect
import app.digits.DigitCountValidator
import app.qrcode.model.QrSquare
import app.qrcode.model.QrSquareType
import app.qrcode.model.SquareType
import app.qrcode.render.QrCanvas
import kotlin.math.roundToInt

// QRコードの各マスを描画する処理
class QrSquareDrawer(private val qrCode: QrCodeStyle, private val offsetX: Int, private val offsetY: Int, private val canvas: QrCanvas) : (Int, Int, QrSquare, QrCanvas) -> Unit {

    override fun invoke(x: Int, y: Int, currentSquare: QrSquare, qrCanvas: QrCanvas) {
        // 親マスがあれば、描画済みかどうかは親マスで判定する
        val qrSquare: QrSquare = currentSquare.parent ?: currentSquare
        // The parent's flag is checked, so only the first cell reached in a block does any
        // drawing.
        if (!qrSquare.drawn) {
            val d: QrSquareType = currentSquare.info
            val typeOrdinal = d.type.ordinal
            val validator: DigitCountValidator = qrCode.validator
            if (typeOrdinal != 0 && typeOrdinal != 1) {
                val left = offsetX + x
                val top = offsetY + y
                if (d.type == SquareType.MARGIN) {
                    // A MARGIN cell fills the full canvas area with -1.
                    canvas.fillRect(0, 0, canvas.width, canvas.height, -1)
                } else {
                    val color = if (currentSquare.dark) -16777216 else -1
                    val inset = validator.digits
                    // The module shrinks by the validator's digits on each side. With digits 3,
                    // the square is 19 wide and starts 3 pixels in.
                    val size = 25 - (inset * 2)
                    validator.drawRect(left + inset, top + inset, size, size, color, canvas)
                }
            } else {
                val size = 25 * qrSquare.size
                val left = offsetX + (25 * qrSquare.col)
                val top = offsetY + (25 * qrSquare.row)
                when (qrSquare.info.type) {
                    SquareType.FINDER_PATTERN -> {
                        // The base is 50 pixels larger than the block, and the ring starts 25
                        // pixels in. With qrSquare.size 7, the block is 175 and the base is 225.
                        val outerSize = size + 50
                        canvas.fillRect(left, top, outerSize, outerSize, -1)
                        val inset = validator.digits
                        val ringLeft = left + 25 + inset
                        val ringTop = top + 25 + inset
                        val ringSize = size - inset * 2
                        val strokeWidth = 25.toDouble()
                        // 線幅の半分だけ内側に寄せて枠線を描く
                        val halfStroke: Int = (strokeWidth / 2.0).roundToInt()
                        // halfStroke rounds 12.5 up to 13, so each edge moves 13 pixels inward and
                        // the 25-wide stroke stays within ringSize.
                        val rect = Rect(ringLeft + halfStroke, ringTop + halfStroke, (ringLeft + ringSize) - halfStroke, (ringTop + ringSize) - halfStroke)
                        canvas.canvas.drawRect(rect, canvas.strokePaint(-16777216, Paint.Style.STROKE, strokeWidth))
                        // The centre is 100 smaller than the block and starts 75 in. For a block
                        // of 175, that gives a 75-pixel square at left+75.
                        val innerSize = size - 100
                        validator.drawRect(left + 75, top + 75, innerSize, innerSize, -16777216, canvas)
                    }
                    else -> {
                        canvas.fillRect(left, top, size, size, -1)
                        // Five bands 25 pixels apart, passing the counts 1, 4, 2, 4, 1 to
                        // drawRows.
                        validator.drawRows(left, top, 1, -16777216, canvas)
                        validator.drawRows(left, top + 25, 4, -16777216, canvas)
                        validator.drawRows(left, 50 + top, 2, -16777216, canvas)
                        validator.drawRows(left, 75 + top, 4, -16777216, canvas)
                        validator.drawRows(left, 100 + top, 1, -16777216, canvas)
                    }
                }
            }
            // The flag is set on the parent when there is one, so sibling cells skip the block.
            qrSquare.drawn = true
        }
    }
}
