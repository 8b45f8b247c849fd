/*
 * Thin wrappers and helpers around odd-named library types. Two functions forward a y receiver to
 * b_2 methods and throw for any other receiver, and one reads a short from zc.e_2 by a fast path
 * or a slow path. The rest turn k_2 values into list entries, build a wc.a_2 and map an ordinal to
 * a one-based value.
 */
package app.media

import C.k_2
import C.l_2
import Xc.c_2
import Xc.v_2
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.EOFException
import java.lang.reflect.Type
import java.util.ArrayList
import t.F_2
import t.w_2
import td.b_2
import td.y
import app.core.o_2
import zc.c
import zc.d
import zc.e

const val DEFAULT_INT_A = 0
const val DEFAULT_INT_B = 0

/**
 * Only a b_2 receiver is handled: the alternatives and primary block go to its o method. Any other
 * y throws IllegalStateException, as appendIfZero does below.
 */
fun y.formatAlternatives(
    vararg alternativeFormats: y.() -> Unit,
    primaryFormat: y.() -> Unit
) = when (this) {
    is b_2 -> o(*alternativeFormats, primaryFormat)
    else -> throw IllegalStateException("impossible")
}

fun y.appendChar(value: Char) = e(value.toString())

fun y.appendIfZero(ifZero: String, format: y.() -> Unit) = when (this) {
    is b_2 -> c(ifZero, format)
    else -> throw IllegalStateException("impossible")
}

/**
 * Reads a short integer from the current reader.
 */
fun zc.e_2.readShort(): Short {
    // Takes the fast path only when e exceeds d by more than 2. With exactly 2 bytes left it still
    // uses the slow path.
    val nextRemaining = e - d
    if (nextRemaining > 2) {
        // fast path: we know buffer is already there, so just read the short with ByteBuffer
        val shortBuffer = c
        // The absolute getShort(d) doesn't move the buffer's position, so d is advanced by hand
        // right after it.
        val result = shortBuffer.getShort(d)
        d += 2
        return result
    }
    // slow path: the short bytes are cross the bytebuffer edges
    val buffer = Ac.d_2.c(this, 2) ?: o_2.a(2)
    val size = buffer.c - buffer.b
    // The slow path fails with EOFException when fewer than 2 bytes lie between buffer.b and
    // buffer.c.
    if (size < 2) throw EOFException("Not enough bytes to read a short integer of size 2.")
    val result = buffer.a.getShort(buffer.b)
    buffer.c(2)
    Ac.d_2.a(this, buffer)
    return result
}

/**
 * An l_2 throws NullPointerException, an F_2 adds its a field and any other value is wrapped in
 * w_2 first.
 */
fun addConverted(value: k_2, list: ArrayList<Any?>) {
    when (value) {
        is l_2 -> throw NullPointerException()
        is F_2 -> list.add(value.a)
        else -> list.add(w_2(value))
    }
}

fun createTypeInfo(
    kClass: c_2,
    kType: v_2?,
    reifiedType: Type
): wc.a_2 = wc.a_2(kClass, kType, reifiedType)

/**
 * Returns the value whose ordinal plus one matches: 0 gives 1, 1 gives 2, 2 gives 3. Any other
 * ordinal, negative ones included, falls back to 1.
 */
fun findOneBasedIndex(ordinal: Int): Int {
    val values = intArrayOf(1, 2, 3)
    for (value in values) {
        if (value - 1 == ordinal) {
            return value
        }
    }
    return 1
}
