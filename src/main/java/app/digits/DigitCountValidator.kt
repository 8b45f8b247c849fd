/*
 * Holds a kind code and a digit count, both set by whichever constructor runs. It serves that
 * count as a validator value, as a bound in the description, and as the inset for drawn grid
 * cells. Validation always returns 0, and o wraps this object with the splitter and sequence in an
 * F0_2.
 */
package app.digits

import android.content.Context
import androidx.core.util.Preconditions as ParcelReader
import com.google.common.base.F0_2
import com.google.common.base.H0_2
import com.google.common.base.Splitter
import drawing.GridCanvas
import parsing.Expectation

open class DigitCountValidator : ContextValueSource, H0_2, Expectation {
    /**
     * Records which constructor ran: 1 for no-arg, 3 for clamped digits, 6 for generator/target,
     * or the value passed in.
     */
    val kind: Int

    var digits: Int = 0

    constructor() {
        kind = 1
    }

    constructor(digits: Int, kind: Int, marker: Byte) {
        this.kind = kind
        this.digits = digits
    }

    constructor(digits: Int) {
        kind = 3
        // Clamps, so 15 becomes 12 and -2 becomes 0.
        this.digits = digits.coerceIn(0..12)
    }

    constructor(generatorId: Int, targetId: Int) {
        kind = 6
        // generatorId must be 0 or 1, with only the low bit set.
        ParcelReader.checkArgument(
            (generatorId and 1) == generatorId,
            "Generator ID %d contains more than %d reserved bits",
            generatorId,
            1,
        )
        // targetId's low bit must equal generatorId, so generator 1 accepts target 5 but not 4.
        ParcelReader.checkArgument((targetId and 1) == generatorId, "Cannot supply target ID from different generator ID")
        digits = targetId
    }

    override fun validate(context: Context, s: String, z: Boolean): Int {
        return 0
    }

    override fun describe(): String {
        return when (kind) {
            // Only kind 7 reads as a lower bound.
            7 -> "expected at least $digits digits"
            else -> "expected at most $digits digits"
        }
    }

    override fun valueFor(context: Context, s: String): Int {
        return digits
    }

    // Draws up to five 25-wide cells in a row, each inset by the digit count.
    open fun drawRow(x: Int, y: Int, stride: Int, color: Int, canvas: GridCanvas) {
        // stride steps the index, so stride 2 draws cells 0, 2 and 4 at x, x+50 and x+100, and
        // stride must be positive.
        for (index in 0 until 5 step stride) {
            val cellX = 25 * index + x
            val inset = digits
            // The inset applies on both sides, so digits 3 gives a 19-by-19 fill at (cellX+3,
            // y+3).
            val size = 25 - inset * 2
            drawCell(cellX + inset, y + inset, size, size, color, canvas)
        }
    }

    open fun drawCell(x: Int, y: Int, width: Int, height: Int, color: Int, canvas: GridCanvas) {
        canvas.fillCell(x, y, width, height, color)
    }

    override fun o(splitter: Splitter, sequence: CharSequence): Iterator<*> {
        return F0_2(this, splitter, sequence, 3)
    }
}
