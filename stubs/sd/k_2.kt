// Shim: the renamed name of kotlinx-datetime's LocalDateTime (made from a java.time one).
package sd

typealias k_2 = kotlinx.datetime.LocalDateTime
