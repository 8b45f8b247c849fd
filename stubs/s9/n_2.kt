// Stand-in: the renamed InFilter of the Firestore SDK (which can't run here): field c_3 is one of
// the values of the array b.
package s9

import com.google.firestore.v1.Value

class n_2(field: v9.n_2, val b: Value) : j_2(field, i.IN, b)
