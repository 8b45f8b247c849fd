/*
 * Gathers unrelated top-level helpers that share no state and can be called in any order. They
 * include a composable that paints a two-stop gradient bar sized by Dimens.indicatorSize and two
 * functions that only throw EOFException with byte counts. A lookup wraps the first system-app
 * emoji font content provider in a w2.o_2, and a builder adds the other_profile navigation entry.
 * A loop walks a group reader toward the group holding an index, and an instant is converted to a
 * local date-time in a zone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package notifications

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.util.Log
import androidx.datastore.preferences.protobuf.h0_2
import app.navigation2.MultiLambda
import i1.z0_2
import java.io.EOFException
import java.time.DateTimeException
import java.time.LocalDateTime
import kotlinx.datetime.DateTimeArithmeticException
import app.navigation.ComposableScreenRoute
import t0.U2_2
import td.K_2
import theme.Dimens
import x0.G0_2
import x0.V
import x0.g
import x0.x
import x0.N
import x0.r
import x0.d
import x0.v
import x0.u
import x0.J
import x0.w
import x0.i
import x0.j
import J0.h
import T3.f
import T3.d
import sd.a

fun drawTabIndicator(tabPosition: U2_2, composer: x0.m_2, pr: Int) {
    composer.V(-1483750029)
    // When the bits under mask 6 of pr are clear, 4 or 2 is OR-ed into pr depending on what g
    // returns for tabPosition; otherwise pr is used as is. For example, pr = 0 with g returning
    // false gives dirty = 2.
    val dirty = if ((pr and 6) == 0) (if (composer.g(tabPosition)) 4 else 2) or pr else pr
    // Drawing is skipped only when the low two bits of dirty equal 2 and x returns true; dirty = 2
    // can qualify, while dirty = 4 never does because 4 and 3 is 0.
    if ((dirty and 3) == 2 && composer.x()) {
        composer.N()
    } else {
        val tabColor: J0.r_2 = J0.a_2.b(
            J0.o_2.b, z0_2.a,
            S.e_2(tabPosition, 10)
        ).h(androidx.compose.foundation.layout.c_2.a)
        val indicatorModifier: J0.r_2 = androidx.compose.foundation.layout.c_2.c(tabColor, Dimens.indicatorSize)
        // Two color stops, at fractions 0 and 1, are copied into a two-element array when passed
        // to K7.B_2.j below.
        val gradient = arrayOf(
            Pair(0.0f, Q0.o_2(Q0.D_2.d(4294959360L))),
            Pair(1.0f, Q0.o_2(Q0.D_2.d(4294932370L)))
        )
        // Offsets are packed as (x shl 32) or y: from (0, +inf) to (+inf, 0)
        a0.o_2.a(
            androidx.compose.foundation.a_2.a(
                indicatorModifier,
                K7.B_2.j(
                    gradient.copyOf(2),
                    (0.0f.toRawBits().toLong() shl 32) or
                        (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL),
                    (0.0f.toRawBits().toLong() and 0xffffffffL) or
                        (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32)
                ), null, 6
            ), composer, 0
        )
    }
    // The stored lambda calls this function again with the same tab position and with bit 0 of pr
    // set; when r() returns null nothing is stored.
    composer.r()?.d = { nextComposer: x0.m_2, _: Int ->
        drawTabIndicator(tabPosition, nextComposer, pr or 1)
    }
}

/**
 * Only throws: i is the requested byte count and k the count available, and both appear only in
 * the message.
 */
fun throwEofOnWrite(i: Int, k: Int) {
    throw EOFException("Unable to discard $i bytes: only $k available for writing")
}

fun findEmojiFontProvider(context: Context): w2.o_2? {
    val packageManager = context.packageManager
    D.e_2.s(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    // Lists the content providers that answer the emoji font action; an empty list leaves
    // providerInfo null, so the function returns null.
    val result = packageManager.queryIntentContentProviders(intent, 0).iterator()
    var providerInfo: ProviderInfo? = null
    // Pick the first provider that belongs to a system app
    while (true) {
        if (!result.hasNext()) {
            providerInfo = null
            break
        }
        providerInfo = result.next().providerInfo
        if (providerInfo == null) continue
        // Entries with no provider info or no application info are passed over, as are apps whose
        // flags lack bit 0, ApplicationInfo.FLAG_SYSTEM.
        if (!(providerInfo.applicationInfo != null && providerInfo.applicationInfo!!.flags and 1 == 1)) continue
        break
    }
    var fontRequest: Z1.d_2? = null
    if (providerInfo == null) fontRequest = null
    else try {
        val authority = providerInfo.authority
        val packageName = providerInfo.packageName
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills signatures; each signature is
        // turned into its raw bytes in the same order.
        val array = packageManager.getPackageInfo(packageName, 64).signatures!!
        val arrayList = ArrayList<ByteArray>()
        var i = 0
        val length = array.size
        while (i < length) {
            arrayList.add(array[i].toByteArray())
            i++
        }
        // All signature byte arrays of this one package are wrapped together in a single-element
        // outer list.
        fontRequest = Z1.d_2(authority, packageName, "emojicompat-emoji-font", listOf(arrayList))
    } catch (e: PackageManager.NameNotFoundException) {
        // A package that vanished between the query and this lookup is logged through Log.wtf;
        // fontRequest stays null and null is returned.
        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
    }
    if (fontRequest != null) {
        return w2.o_2(w2.n_2(context, fontRequest))
    }
    return null
}

internal fun td.d_2.applyFormat(format: td.a_2) {
    // Only a K_2 format has an effect, passing its a to t; any other format is ignored.
    if (format is K_2) t(format.a)
}

fun throwEofOnRead(i: Int, k: Int) {
    throw EOFException("Unable to discard $i bytes: only $k available for reading")
}

const val DEFAULT_INDEX = 0

fun T3.C_2.addOtherProfileDestination(navController: T3.o_2) {
    // A fresh builder is made from f and the two route strings; the other_profile entry is then
    // added to it with content built from navController.
    val graphBuilder = T3.C_2(f, "other_profile", "other_profile_base")
    a.a_2.s(
        graphBuilder, "other_profile", null,
        listOf(vb.a_2.O(MultiLambda(28))),
        null, null, null, null,
        F0.e_2(1805905999, ComposableScreenRoute(navController, 24), true),
        250
    )
    h0_2.y(graphBuilder, navController, false)
    d(graphBuilder)
}

// Closes groups until the reader is inside the group containing index i
fun skipItemsUntil(reader: G0_2, applier: x0.c_2, i: Int) {
    while (true) {
        val currentGroup = reader.v
        // The loop stops when i lies strictly between v and u. With v = 5 and u = 12 it stops for
        // i = 7, but not for i = 5 or 12. Group 0 with i = 0 is accepted separately, because the
        // strict test can never hold for index 0.
        if (
            (i > currentGroup && i < reader.u) ||
            (currentGroup == 0 && i == 0)
        ) break
        reader.J()
        val currentGroup2 = reader.v
        // j on the applier runs only when w holds for the value of v read after J.
        if (reader.w(currentGroup2)) {
            applier.j()
        }
        reader.i()
    }
}


fun sd.e_2.toLocalDateTime(timeZone: sd.c_2): sd.k_2 {
    try {
        // The receiver's a and the zone's a go to LocalDateTime.ofInstant, which throws
        // DateTimeException when the result falls outside the supported range. That exception is
        // rethrown as DateTimeArithmeticException wrapping the original.
        return sd.k_2(LocalDateTime.ofInstant(a, timeZone.a))
    } catch (e: DateTimeException) {
        throw DateTimeArithmeticException(e)
    }
}
