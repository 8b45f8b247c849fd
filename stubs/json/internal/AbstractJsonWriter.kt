// Shim: kotlinx.serialization-json's Composer (internal there) under the renamed member names its
// subclasses in json.internal override and call: unindent is unIndent, newLine nextItem,
// newLineIfNeeded nextItemIfNotFirst, writeSpace space, write and writeChar print, writeQuoted
// printQuoted, writeByte to writeLong print of each number. The library's calls reach the
// subclasses' overrides; each default hands on to the library's own.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json.internal

import app.cache.CacheWriter
import kotlinx.serialization.json.internal.Composer

internal open class AbstractJsonWriter(writer: CacheWriter) : Composer(writer) {
    final override fun unIndent() = unindent()
    open fun unindent() = super.unIndent()

    final override fun nextItem() = newLine()
    open fun newLine() = super.nextItem()

    final override fun nextItemIfNotFirst() = newLineIfNeeded()
    open fun newLineIfNeeded() = super.nextItemIfNotFirst()

    final override fun space() = writeSpace()
    open fun writeSpace() = super.space()

    fun write(value: String) = print(value)
    fun writeChar(value: Char) = print(value)

    final override fun printQuoted(value: String) = writeQuoted(value)
    open fun writeQuoted(value: String) = super.printQuoted(value)

    final override fun print(v: Byte) = writeByte(v)
    open fun writeByte(b: Byte) = super.print(b)

    final override fun print(v: Short) = writeShort(v)
    open fun writeShort(s: Short) = super.print(s)

    final override fun print(v: Int) = writeInt(v)
    open fun writeInt(i: Int) = super.print(i)

    final override fun print(v: Long) = writeLong(v)
    open fun writeLong(l: Long) = super.print(l)
}
