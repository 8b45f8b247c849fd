// Shim: the renamed Strategy of Guava's Splitter (package-private there): o gives the pieces of
// a sequence.
package com.google.common.base

interface H0_2 {
    fun o(splitter: Splitter, sequence: CharSequence): Iterator<*>
}
