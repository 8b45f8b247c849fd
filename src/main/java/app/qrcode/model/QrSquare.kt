package app.qrcode.model

/**
 * One square of a QR code at col, row: dark or light, and what it is part of. A square of a group
 * (finder or alignment pattern) has the group's first square as parent; size is the group's width
 * in squares. drawn is set once the square, or its group, is drawn.
 */
class QrSquare(
    val dark: Boolean,
    val row: Int,
    val col: Int,
    val size: Int,
    val info: QrSquareType,
    val parent: QrSquare? = null,
) {
    var drawn: Boolean = false
}
