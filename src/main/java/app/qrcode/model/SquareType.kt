package app.qrcode.model

/**
 * What a QR code square belongs to. The first two are drawn once for their whole group.
 */
enum class SquareType {
    FINDER_PATTERN,
    ALIGNMENT_PATTERN,
    TIMING_PATTERN,
    DEFAULT,
    MARGIN,
}
