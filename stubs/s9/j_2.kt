// Stand-in: the renamed FieldFilter of the Firestore SDK (which can't run here): field c_3 compared
// by operator with value; e makes one.
package s9

import com.google.firestore.v1.Value

open class j_2(val c_3: v9.n_2, val operator: i, val value: Value) : k_2() {
    companion object {
        @JvmStatic
        fun e(field: v9.n_2, operator: i, value: Value) = j_2(field, operator, value)
    }
}
