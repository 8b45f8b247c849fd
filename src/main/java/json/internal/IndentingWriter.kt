/*
 * Pretty-prints JSON by tracking nesting depth; each newLine writes a break plus one
 * prettyPrintIndent per level. indent sets writingFirst so the first entry skips its break.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json.internal

import app.cache.CacheWriter
import json.JsonSerializerHolder

internal class IndentingWriter(writer: CacheWriter, private val json: JsonSerializerHolder) : AbstractJsonWriter(writer) {

    private var indentLevel = 0

    override fun indent() {
        writingFirst = true
        indentLevel++
    }

    override fun unindent() {
        indentLevel--
    }

    override fun newLine() {
        writingFirst = false
        write("\n")
        repeat(indentLevel) {
            write(json.configuration.prettyPrintIndent)
        }
    }

    override fun newLineIfNeeded() {
        // The first entry after indent consumes the flag, and every later entry gets a line break.
        if (writingFirst) {
            writingFirst = false
        } else {
            newLine()
        }
    }

    override fun writeSpace() {
        writeChar(' ')
    }
}
