// Shim: the renamed kotlinx.coroutines Job.
package hd

typealias l0_2 = kotlinx.coroutines.Job
