// Shim: a renamed name of kotlinx-datetime's LocalDate.
package app.types

typealias BirthDate = kotlinx.datetime.LocalDate
