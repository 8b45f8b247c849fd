/*
 * Holds a text and an integer radix and turns them into a BillingResult. The values come either
 * from the grouped constructor, which can wrap the text and shift the index, or from parse, which
 * strips a number prefix and records its base.
 */
package billing

import util.HashHelper

class RadixNumber {
    /**
     * Left unset by the no-argument constructor, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var text: String
    var radix: Int = 0

    constructor(regexRaw: String, index: Int = 0) : this(regexRaw, index, false)

    /**
     * When grouped, radix is index + 1 (index 2 gives 3). Otherwise radix is index unchanged.
     */
    constructor(regexRaw: String, index: Int, grouped: Boolean) {
        text = if (grouped) {
            HashHelper.concat(')', "(", regexRaw)
        } else {
            regexRaw
        }
        radix = if (grouped) index + 1 else index
    }

    constructor()

    fun toSnapshot(): BillingResult {
        return BillingResult.newBuilder().setResponseCode(radix).setDebugMessage(text).build()
    }

    companion object {
        /**
         * Parses a string data representation to a RadixNumber.
         */
        @JvmStatic
        fun parse(input: String): RadixNumber {
            // Prefixes are checked in order, so "0x1F" gives text "1F" with radix 16 rather than
            // octal. "#ff" gives radix 16, "017" gives "17" with radix 8, and a lone "0" stays
            // radix 10 because of the length check. The digits themselves are never checked.
            if (input.isEmpty()) {
                throw NumberFormatException("empty string")
            }
            val firstChar = input[0]
            val text: String
            val radix: Int
            if (input.startsWith("0x") || input.startsWith("0X")) {
                text = input.substring(2)
                radix = 16
            } else if (firstChar == '#') {
                text = input.substring(1)
                radix = 16
            } else if (firstChar == '0' && input.length > 1) {
                text = input.substring(1)
                radix = 8
            } else {
                text = input
                radix = 10
            }
            val radixNumber = RadixNumber()
            radixNumber.text = text
            radixNumber.radix = radix
            return radixNumber
        }
    }
}
