// Shim: okio's Buffer, SegmentPool and offset check under their renamed names; write(byteCount,
// source) is Buffer.write(source, byteCount), next() a segment's following segment. The segment
// chain is okio's internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bytes

typealias Buffer = okio.Buffer

internal typealias SegmentPool = okio.SegmentPool

fun Buffer.write(byteCount: Int, source: Buffer) = write(source, byteCount.toLong())

internal fun okio.Segment.next(): okio.Segment? = next

object Util {
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) = okio.checkOffsetAndCount(size, offset, byteCount)
}
