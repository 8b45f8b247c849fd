package app.network.requests

import com.google.firebase.firestore.FirebaseFirestoreException
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * kind 0 is the retry predicate and any other value is the snapshot listener. Arguments of the
 * wrong type fail the casts with ClassCastException.
 */
class MultiFunctionLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Retry condition: only on 401 Unauthorized
        0 -> (p3 as HttpResponse).status.value == 401
        // Snapshot listener: forwards snapshots and errors to the producer scope
        else -> {
            val scope = p1 as ProducerScope<Any?>
            val error = p3 as FirebaseFirestoreException?
            if (p2 != null) scope.trySend(p2)
            // If one call carries both, the snapshot is sent first and then the channel closes
            // with the error.
            if (error != null) scope.close(error)
            Unit
        }
    }
}
