/*
 * Prints signed byte, short, int and long values in their unsigned decimal form, either bare or
 * through the inherited writeQuoted, and leaves every other write to AbstractJsonWriter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json.internal

import app.cache.CacheWriter

/**
 * Bits are reinterpreted as unsigned before printing, so byte -1 prints 255 and int -1 prints
 * 4294967295. Quoted mode wraps the digits in quotes.
 */
internal class UnsignedNumberWriter(writer: CacheWriter, private val quoted: Boolean) : AbstractJsonWriter(writer) {

    override fun writeByte(b: Byte) {
        if (quoted) {
            writeQuoted(b.toUByte().toString())
        } else {
            write(b.toUByte().toString())
        }
    }

    /**
     * Short -1 becomes 65535, because toUShort keeps the same 16 bits.
     */
    override fun writeShort(s: Short) {
        if (quoted) {
            writeQuoted(s.toUShort().toString())
        } else {
            write(s.toUShort().toString())
        }
    }

    override fun writeInt(i: Int) {
        if (quoted) {
            writeQuoted(i.toUInt().toString())
        } else {
            write(i.toUInt().toString())
        }
    }

    /**
     * Long -1 prints 18446744073709551615. No signed type can hold that value, so the ULong string
     * is used.
     */
    override fun writeLong(l: Long) {
        if (quoted) {
            writeQuoted(l.toULong().toString())
        } else {
            write(l.toULong().toString())
        }
    }
}
