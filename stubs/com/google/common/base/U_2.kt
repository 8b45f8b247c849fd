// Shim: the renamed FinderLoader of Guava's FinalizableReferenceQueue (package-private there):
// f loads the Finalizer class, or gives null.
package com.google.common.base

interface U_2 {
    fun f(): Class<*>?
}
