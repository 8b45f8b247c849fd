/*
 * Reads fields from an Android Parcel in which each field starts with an int header whose high 16
 * bits give the payload size, and it also builds config and request objects and encodes
 * StructValue trees through a writer. Each variable-length reader calls readSize, records the
 * position after any extended size int, returns null for a zero size, lets Parcel decode the
 * payload, then seeks to start plus size so the next header is read from the right place.
 * Fixed-width readers check the size instead of seeking. readObjectEnd validates an object header
 * and returns an end position that checkEnd compares against once the fields are read. writeValue
 * walks a StructValue recursively, writing a numeric tag per kind and then its payload.
 */
package app.camera.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.platform.AppContextHolder
import app.values.StructValue
import client.ClientSession
import client.ResponseListener
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import config.ConfigFlags
import config.Manager
import config.SdkFlagReader
import formatting.CountryPairs
import hashing.HashHelper
import model.Parser
import model.TypeTags
import options.RequestOptions
import requests.Request
import strings.StringFormatter
import unnamed.ComposeLayoutUtils
import java.math.BigDecimal
import java.math.BigInteger

object ParcelReader {
    const val NONE = 0

    @JvmStatic
    fun createConfig(context: Context): Manager {
        // The holder is given the application context, not the context passed in.
        val appContextHolder = AppContextHolder()
        appContextHolder.context = context.applicationContext
        // SdkFlagReader is consulted only on API 31 and above; on older releases the flags value
        // is 0.
        val sdkFlags = ConfigFlags(if (Build.VERSION.SDK_INT >= 31) SdkFlagReader.instance.read(context) else 0)
        return Manager(appContextHolder, sdkFlags)
    }

    @JvmStatic
    fun create(
        viewModel: ClientSession,
        listener: ResponseListener,
        name: String? = null,
        options: RequestOptions? = null,
    ): Request {
        // The last Request argument is always null here, while name and options are passed through
        // and may be null.
        return Request(viewModel, listener, name, options, null)
    }

    @JvmStatic
    fun Multimap.putAll(builder: Multimap) {
        // Entries go to appendAll one key at a time, in the order builder.entries() yields them.
        for (entry in builder.entries()) {
            this.appendAll(entry.key, entry.value)
        }
    }

    @JvmStatic
    fun readBigDecimal(value: Int, parcel: Parcel): BigDecimal? {
        val len = readSize(value, parcel)
        // The position is taken after readSize, so before + len covers only the payload even when
        // readSize consumed an extended size int.
        val before = parcel.dataPosition()
        // A zero size marks the field as absent, and only the header has been consumed.
        if (len == 0) return null
        val unscaledBuffer = parcel.createByteArray()
        val scale = parcel.readInt()
        // This seeks to the declared end however many bytes decoding used, which skips any padding
        // or unread trailing data.
        parcel.setDataPosition(before + len)
        return BigDecimal(BigInteger(unscaledBuffer!!), scale)
    }

    @JvmStatic
    fun readBundle(value: Int, parcel: Parcel): Bundle? {
        // Follows the same size, seek and null-on-zero pattern as readBigDecimal.
        val len = readSize(value, parcel)
        val before = parcel.dataPosition()
        if (len == 0) return null
        val bundle = parcel.readBundle()
        parcel.setDataPosition(before + len)
        return bundle
    }

    @JvmStatic
    fun readByteArray(value: Int, parcel: Parcel): ByteArray? {
        val len = readSize(value, parcel)
        val before = parcel.dataPosition()
        if (len == 0) return null
        val val0 = parcel.createByteArray()
        parcel.setDataPosition(before + len)
        return val0
    }

    @JvmStatic
    fun readIntArray(value: Int, parcel: Parcel): IntArray? {
        val len = readSize(value, parcel)
        val before = parcel.dataPosition()
        if (len == 0) return null
        val intArray = parcel.createIntArray()
        parcel.setDataPosition(before + len)
        return intArray
    }

    @JvmStatic
    fun <T : Parcelable?> readParcelable(
        parcel: Parcel,
        value: Int,
        creator: Parcelable.Creator<T>
    ): T? {
        val len = readSize(value, parcel)
        val before = parcel.dataPosition()
        if (len == 0) return null
        // The creator reads from the payload start; the seek afterwards corrects the position if
        // it read fewer bytes than declared.
        val ret = creator.createFromParcel(parcel)
        parcel.setDataPosition(before + len)
        return ret
    }

    @JvmStatic
    fun readString(value: Int, parcel: Parcel): String? {
        val len = readSize(value, parcel)
        val before = parcel.dataPosition()
        if (len == 0) return null
        val str = parcel.readString()
        parcel.setDataPosition(before + len)
        return str
    }

    @JvmStatic
    fun readStringArrayList(value: Int, parcel: Parcel): ArrayList<String>? {
        val len = readSize(value, parcel)
        val before = parcel.dataPosition()
        if (len == 0) return null
        val stringArrayList = parcel.createStringArrayList()
        parcel.setDataPosition(before + len)
        return stringArrayList
    }

    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, value: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val len = readSize(value, parcel)
        val before = parcel.dataPosition()
        if (len == 0) return null
        // The array length and elements come from the parcel itself, and the declared size is used
        // only to reposition afterwards.
        val val0 = parcel.createTypedArray(creator)
        parcel.setDataPosition(before + len)
        return val0
    }

    @JvmStatic
    fun <T> readTypedArrayList(parcel: Parcel, value: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
        val len = readSize(value, parcel)
        val before = parcel.dataPosition()
        if (len == 0) return null
        val val0 = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(before + len)
        return val0
    }

    @JvmStatic
    fun checkEnd(pos: Int, parcel: Parcel) {
        // Throws whenever the position differs from the expected end, whether the fields were
        // overread or underread.
        if (parcel.dataPosition() != pos) {
            throw ParseException(StringFormatter.appendNumber(pos, "Overread allowed size end="), parcel)
        }
    }

    @JvmStatic
    fun fail(s: String, vararg args: Any?): Nothing {
        // Returns Nothing, so the compiler treats code after a call as unreachable. The message is
        // built with String.format on s and args.
        throw AssertionError("INTERNAL ASSERTION FAILED: ${s.format(*args)}")
    }

    @JvmStatic
    fun require(condition: Boolean, s: String, vararg args: Any?) {
        // The arguments are formatted only when the condition is false.
        if (!condition) {
            fail(s, *args)
        }
    }

    @JvmStatic
    fun checkNotNull(value: Any?, s: String, vararg args: Any?) {
        if (value == null) {
            fail(s, *args)
        }
    }

    @JvmStatic
    fun checkSize(parcel: Parcel, value: Int, expected: Int) {
        // The message includes the expected size, the actual size and the actual size in hex.
        if (value != expected) {
            throw ParseException(
                HashHelper.joinParts(Integer.toHexString(value), ")"
                , StringFormatter.formatPair(expected, value, "Expected size ", " got ", " (0x")), parcel
            )
        }
    }

    @JvmStatic
    fun checkFixedSize(parcel: Parcel, value: Int, expected: Int) {
        // Reading the size from the header also consumes an extended size int when the header
        // calls for one.
        val size = readSize(value, parcel)
        checkSize(parcel, size, expected)
    }

    @JvmStatic
    fun readObjectEnd(parcel: Parcel): Int {
        val type = parcel.readInt()
        val size = readSize(type, parcel)
        val pos = parcel.dataPosition()
        // The low 16 bits of an object header carry the id 0x4f45.
        if (type.toChar().code != 0x4f45) {
            throw ParseException("Expected object header. Got 0x" + Integer.toHexString(type), parcel)
        }
        val result = pos + size
        // result < pos catches a negative size or an int overflow. For example, pos 100 with size
        // 0x7FFFFFF0 wraps to a negative sum and is rejected. result > dataSize rejects a size
        // that runs past the parcel.
        if (result < pos || result > parcel.dataSize()) {
            throw ParseException(CountryPairs.formatRange("Size read is invalid start=", pos, result, " end="), parcel)
        }
        return result
    }

    @JvmStatic
    fun readBoolean(value: Int, parcel: Parcel): Boolean {
        // The size must be exactly 4, and any non-zero int counts as true.
        checkFixedSize(parcel, value, 4)
        return parcel.readInt() != 0
    }

    @JvmStatic
    fun readBooleanObject(value: Int, parcel: Parcel): Boolean? {
        // Zero size gives null. Otherwise no seek follows, because checkSize has already pinned
        // the payload to exactly the bytes readInt consumes.
        val len = readSize(value, parcel)
        if (len == 0) return null
        checkSize(parcel, len, 4)
        return parcel.readInt() != 0
    }

    @JvmStatic
    fun readDoubleObject(value: Int, parcel: Parcel): Double? {
        val len = readSize(value, parcel)
        if (len == 0) return null
        // The size must be 8, which matches the width readDouble consumes.
        checkSize(parcel, len, 8)
        return parcel.readDouble()
    }

    @JvmStatic
    fun readBinder(value: Int, parcel: Parcel): IBinder? {
        val len = readSize(value, parcel)
        val before = parcel.dataPosition()
        if (len == 0) return null
        // The object is read with readStrongBinder, and the seek then moves past the declared
        // payload.
        val val0 = parcel.readStrongBinder()
        parcel.setDataPosition(before + len)
        return val0
    }

    @JvmStatic
    fun readInt(value: Int, parcel: Parcel): Int {
        // The size must be exactly 4, or a ParseException is thrown before any value is read.
        checkFixedSize(parcel, value, 4)
        return parcel.readInt()
    }

    @JvmStatic
    fun readIntegerObject(value: Int, parcel: Parcel): Int? {
        val len = readSize(value, parcel)
        if (len == 0) return null
        checkSize(parcel, len, 4)
        return parcel.readInt()
    }

    @JvmStatic
    fun readLong(
        value: Int,
        parcel: Parcel
    ): Long {
        // The size must be exactly 8, matching readLong.
        checkFixedSize(parcel, value, 8)
        return parcel.readLong()
    }

    @JvmStatic
    fun readLongObject(value: Int, parcel: Parcel): Long? {
        val len = readSize(value, parcel)
        if (len == 0) return null
        checkSize(parcel, len, 8)
        return parcel.readLong()
    }

    // The size sits in the header's high 16 bits; if they are all set, it follows as a separate int.
    @JvmStatic
    fun readSize(header: Int, parcel: Parcel): Int {
        // In Kotlin the infix and binds tighter than !=. Header 0x00080003 gives size 8 from its
        // high bits. Header 0xFFFF0003 has every high bit set, so the size is the next int in the
        // parcel.
        return if (header and -65536 != -65536) header shr 16 and '\uffff'.code else parcel.readInt()
    }

    @JvmStatic
    fun skipField(header: Int, parcel: Parcel) {
        // Moves past the payload without decoding it, after first consuming any extended size int.
        val size = readSize(header, parcel)
        val pos = parcel.dataPosition()
        parcel.setDataPosition(pos + size)
    }

    @JvmStatic
    fun writeValue(value: StructValue, writer: CameraUiHelpers) {
        // Each branch first writes a tag number through setTimestamp. Strings, bytes, arrays and
        // plain maps end with a closing tag of 2, so nested values stay delimited.
        when (StringFormatter.typeIndex(value.typeCase())) {
            0 -> {
                writer.setTimestamp(5)
            }
            1 -> {
                writer.setTimestamp(10)
                writer.setTimestamp((if (value.booleanValue()) 1 else 0).toLong())
            }
            // Integers and non-NaN doubles share tag 15, so an integer and a double with the same
            // numeric value begin with the same tag.
            2 -> {
                writer.setTimestamp(15)
                writer.setScale(value.integerValue())
            }
            3 -> {
                val t = value.doubleValue()
                // NaN gets its own tag (13) and no payload.
                if (t.isNaN()) {
                    writer.setTimestamp(13)
                } else {
                    writer.setTimestamp(15)
                    // On a non-null Double, == is an IEEE comparison, so both 0.0 and -0.0 are
                    // written as 0.0.
                    writer.setScale(if (t == -0.0) 0.0 else t)
                }
            }
            4 -> {
                val u = value.timestampValue()
                writer.setTimestamp(20)
                // i() is written before h(), each widened to Long.
                writer.setTimestamp(u.i().toLong())
                writer.setTimestamp(u.h().toLong())
            }
            5 -> {
                val s = value.stringValue()
                writer.setTimestamp(25)
                writer.setName(s)
                writer.setTimestamp(2)
            }
            6 -> {
                writer.setTimestamp(30)
                writer.mergeFrom(value.bytesValue())
                writer.setTimestamp(2)
            }
            7 -> {
                val s = value.referenceValue()
                writer.setTimestamp(37)
                val stringTypes = Parser.parse(s)
                // The first five parsed segments are skipped, and each later segment is written
                // under tag 60. A path of 7 segments writes 2 of them.
                for (i in 5 until stringTypes.segments.size) {
                    val ty = stringTypes.segment(i)
                    writer.setTimestamp(60)
                    writer.setName(ty)
                }
            }
            8 -> {
                val l = value.geoPointValue()
                writer.setTimestamp(45)
                // Latitude is written before longitude.
                writer.setScale(l.latitude())
                writer.setScale(l.longitude())
            }
            9 -> {
                val lv = value.arrayValue()
                writer.setTimestamp(50)
                // Elements are written recursively in list order, followed by the closing tag.
                for (e in lv.valuesList) {
                    writeValue(e, writer)
                }
                writer.setTimestamp(2)
            }
            10 -> {
                val valType = TypeTags.DEFAULT_VALUE
                val type = value.mapValue().fieldsMap()["__type__"]
                // A map whose "__type__" field equals MAX_VALUE_TYPE writes only Int.MAX_VALUE,
                // with no closing tag.
                if (TypeTags.MAX_VALUE_TYPE == type) {
                    writer.setTimestamp(Int.MAX_VALUE.toLong())
                    return
                }

                // A wrapped array writes tag 53, then its element count under tag 15, then the key
                // "value" under tag 25 and the array itself. The recursive call supplies the
                // array's closing tag, and the map gets none of its own.
                if (TypeTags.isWrappedArray(value)) {
                    val structValue = value.mapValue().fieldsMap()
                    writer.setTimestamp(53)
                    val itemCount = structValue["value"]!!.arrayValue().valuesCount
                    writer.setTimestamp(15)
                    writer.setTimestamp(itemCount.toLong())
                    writer.setTimestamp(25)
                    writer.setName("value")
                    writeValue(structValue["value"]!!, writer)
                    return
                }

                val sv = value.mapValue()
                writer.setTimestamp(55)
                // Fields are written in the order fieldsMap() iterates them, each as tag 25 and
                // its key, followed by the value encoded recursively.
                for (entry in sv.fieldsMap()) {
                    val k = entry.key as String
                    val v = entry.value as StructValue
                    writer.setTimestamp(25)
                    writer.setName(k)
                    writeValue(v, writer)
                }
                writer.setTimestamp(2)
            }
            else -> throw IllegalArgumentException("unknown index value type ${ComposeLayoutUtils.typeName(value.typeCase())}")
        }
    }
}
