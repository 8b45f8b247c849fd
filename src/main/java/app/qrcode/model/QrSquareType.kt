package app.qrcode.model

/**
 * What a square is part of.
 */
class QrSquareType(val type: SquareType)
