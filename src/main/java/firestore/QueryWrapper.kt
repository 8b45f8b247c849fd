/*
 * Returns the wrapped query itself as the base class's native query.
 */
package firestore

import q9.b_2
import q9.o_2
import querying.QueryBase

class QueryWrapper(val internalQuery: b_2) : QueryBase(internalQuery) {
    override fun nativeQuery(): o_2 {
        return internalQuery
    }
}
