// Shim: the renamed Lifecycle.State of lifecycle-common.
package androidx.lifecycle

typealias p_2 = Lifecycle.State
