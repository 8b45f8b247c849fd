/*
 * Maps each collected value according to a fixed integer mode, then forwards it downstream. Query
 * snapshots become lists of Comment or FirestoreViewer that carry each document's id, a single
 * document is decoded into a FirestoreStream, stream fields are extracted, false booleans are
 * dropped, and DataStore states are unwrapped. Each value is cast to the type its mode expects, so
 * a mismatched mode and value throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.remote

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.serializers.Comment
import app.serializers.FirestoreStream
import app.serializers.FirestoreViewer
import dev.gitlive.firebase.firestore.DocumentSnapshot
import dev.gitlive.firebase.firestore.QuerySnapshot
import dev.gitlive.firebase.firestore.ServerTimestampBehavior
import kotlinx.coroutines.flow.FlowCollector
import com.google.firebase.firestore.DocumentSnapshot as AndroidDocumentSnapshot

// Transforms every collected value as selected by [mode] and passes the result to [downstream].
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Emits exactly one result per value, except in modes 6 and 7, which return early on false
     * without emitting.
     */
    override suspend fun emit(value: Any?) {
        val result = when (mode) {

            0 -> (value as QuerySnapshot).documents.map { document: DocumentSnapshot ->
                with(document) {
                    // NONE leaves server timestamps that are still pending as null instead of
                    // estimating them.
                    val map = data<Comment>(ServerTimestampBehavior.NONE)
                    val id = document.id
                    // The decoded data lacks the document id, so the Comment is rebuilt to put the
                    // snapshot's id in documentId and keep the other fields unchanged.
                    val comment = Comment(
                        sendingUser = map.sendingUser,
                        databaseSlug = map.databaseSlug,
                        commentType = map.commentType,
                        createdAt = map.createdAt,
                        text = map.text,
                        documentId = id,
                    )

                    comment
                }
            }

            // Only one document is decoded here, and no document id is attached.
            1 -> (value as DocumentSnapshot).data<FirestoreStream>(ServerTimestampBehavior.NONE)

            2 -> (value as QuerySnapshot).documents.map { document: DocumentSnapshot ->
                with(document) {
                    val map = data<FirestoreViewer>(ServerTimestampBehavior.NONE)
                    val id = document.id

                    // Rebuilt for the same reason as Comment, so that documentId holds the
                    // snapshot's id.
                    FirestoreViewer(
                        iconUrl = map.iconUrl,
                        lastJoinedAt = map.lastJoinedAt,
                        role = map.role,
                        isActive = map.isActive,
                        displayName = map.displayName,
                        databaseSlug = map.databaseSlug,
                        documentId = id
                    )
                }
            }


            3 -> (value as FirestoreStream).likeCount


            4 -> (value as FirestoreStream).openedAt


            5 -> (value as FirestoreStream).uniqueVisitorsCount


            // Only true values are passed on
            6 -> if (value as Boolean) value else return


            // Applies the same filter as mode 6.
            7 -> if (value as Boolean) value else return


            // Only Data yields a value. A read failure is rethrown to the collector, and the
            // remaining states throw IllegalStateException.
            8 -> when (val state = value as androidx.datastore.core.State<*>) {

                is ReadException<*> -> throw state.readException
                is Data<*> -> state.value
                is UnInitialized, is Final<*> -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }

            else -> DocumentSnapshot(tb.k_2(value as AndroidDocumentSnapshot))
        }

        // Reached only for values that were not filtered out.
        downstream.emit(result)
    }
}
