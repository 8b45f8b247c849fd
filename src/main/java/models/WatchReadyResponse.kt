/*
 * Holds a single nullable firestoreStreamCommentDocumentId and adds a secondary constructor that
 * WatchReadyResponseSerializer calls with a presence mask.
 */
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * 成功時
 *
 * @param firestoreStreamCommentDocumentId stream_comment のドキュメントID
 */
@Serializable(with = WatchReadyResponseSerializer::class)
data class WatchReadyResponse (

    /* stream_comment のドキュメントID */
    val firestoreStreamCommentDocumentId: String? = null

) {

    /* シリアライザー用。必須フィールドが無ければ例外を投げる */
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, firestoreStreamCommentDocumentId: String?) : this(firestoreStreamCommentDocumentId) {
        // seen1 = 0 gives 0 and 1 = 0, so the exception reports the field as missing even though
        // its type allows null; seen1 = 1 passes.
        if (1 != (seen1 and 1)) {
            throwMissingFieldException(seen1, 1, WatchReadyResponseSerializer.descriptor)
        }
    }

    /* 元のモデル名で表示する */
    override fun toString(): String =
        "PostV2StreamsByStreamSlugWatchReady200Response(firestoreStreamCommentDocumentId=$firestoreStreamCommentDocumentId)"
}
