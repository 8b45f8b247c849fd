package app.account

import app.data.remote.MappedFlow
import app.stream.StreamHandles
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.Direction
import dev.gitlive.firebase.firestore.firestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

// Combines the newest 100 comments of the stream with the stream's own flow
// and collects the result into the handles.
class LoadStreamComments(
    val receiver: StreamHandles,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val streamDocId = receiver.streamDocId as String
        // Comments are ordered newest first, and at most 100 are fetched.
        val query = Firebase.firestore
            .collection("streams/${streamDocId}/comments")
            .orderBy("createdAt", Direction.DESCENDING)
            .limit(100)
        val commentsFlow = MappedFlow(query.snapshots, 0)
        // `combine` emits only after both flows have emitted once. After that it emits again
        // whenever either flow changes.
        combine(commentsFlow, receiver.streamFlow, CommentsCombiner(3))
            .collect(StreamStateCollector(receiver, 2))
    }
}
