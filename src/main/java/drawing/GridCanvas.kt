package drawing

/**
 * Where grid cells are drawn.
 */
interface GridCanvas {
    fun fillCell(x: Int, y: Int, width: Int, height: Int, color: Int)
}
