// Shim: the renamed name of androidx.collection's SparseArrayCompat; g is size(), h valueAt, c its
// values array and a its garbage flag (set when a slot is marked deleted).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.collection.SparseArrayCompat

typealias j0_2 = SparseArrayCompat<Any?>

fun j0_2.g(): Int = size()

fun j0_2.h(index: Int): Any? = valueAt(index)

val j0_2.c: Array<Any?> get() = values

var j0_2.a: Boolean
    get() = garbage
    set(value) { garbage = value }
