// Shim: the renamed name of kotlinx-datetime's LocalDate.
package sd

typealias h_2 = kotlinx.datetime.LocalDate
