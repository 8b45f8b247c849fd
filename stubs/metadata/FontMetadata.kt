// Shim: the renamed name of emoji2's MetadataList (the flatbuffer root table of a font's emoji
// metadata). The reader sets its Table fields one by one, as Table.__reset does; they are not
// public, so each is written to the library's own field.
package metadata

import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.emoji2.text.flatbuffer.Table
import java.nio.ByteBuffer

typealias FontMetadata = MetadataList

private fun field(name: String) = Table::class.java.getDeclaredField(name).apply { isAccessible = true }

var MetadataList.buffer: ByteBuffer
    get() = byteBuffer
    set(value) = field("bb").set(this, value)

var MetadataList.position: Int
    get() = field("bb_pos").getInt(this)
    set(value) = field("bb_pos").setInt(this, value)

var MetadataList.vtableStart: Int
    get() = field("vtable_start").getInt(this)
    set(value) = field("vtable_start").setInt(this, value)

var MetadataList.vtableSize: Short
    get() = field("vtable_size").getInt(this).toShort()
    set(value) = field("vtable_size").setInt(this, value.toInt())
