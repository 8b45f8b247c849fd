/*
 * Wraps a native handle so that equality, hashing and string form all delegate to it; handles with
 * equal native handles are equal.
 */
package firestore

class DocumentHandle(val nativeHandle: q9.e_2) {
    override fun equals(anotherDocumentHandle: Any?): Boolean {
        return if (this === anotherDocumentHandle) true else if (anotherDocumentHandle is DocumentHandle) {
            nativeHandle == anotherDocumentHandle.nativeHandle
        } else false
    }

    override fun hashCode(): Int {
        return nativeHandle.hashCode()
    }

    override fun toString(): String {
        return nativeHandle.toString()
    }
}
