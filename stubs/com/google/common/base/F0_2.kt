// Shim: the renamed SplittingIterator of Guava's Splitter (package-private there): the pieces the
// splitter gives for the sequence.
package com.google.common.base

class F0_2(strategy: H0_2, splitter: Splitter, sequence: CharSequence, kind: Int) : Iterator<String> by splitter.split(sequence).iterator()
