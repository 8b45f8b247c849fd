// Shapes only, for renamed names whose library no call shows: F_2 a value (C.k_2) that holds a
// plain value a, w_2 the wrapper app.media.addConverted puts around other values.
package t

import C.k_2

class F_2(val a: Any?) : k_2

class w_2(val a: k_2)
