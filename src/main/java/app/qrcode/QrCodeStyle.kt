package app.qrcode

import app.digits.DigitCountValidator
import app.qrcode.render.QrCanvas

/**
 * How a QR code's squares are drawn: validator draws the cells, each inset by its digits.
 */
class QrCodeStyle(val validator: DigitCountValidator)

/** One cell, width by height at x, y. */
fun DigitCountValidator.drawRect(x: Int, y: Int, width: Int, height: Int, color: Int, canvas: QrCanvas) =
    drawCell(x, y, width, height, color, canvas)

/** A row of cells from x, y, every stride-th of five. */
fun DigitCountValidator.drawRows(x: Int, y: Int, stride: Int, color: Int, canvas: QrCanvas) =
    drawRow(x, y, stride, color, canvas)
