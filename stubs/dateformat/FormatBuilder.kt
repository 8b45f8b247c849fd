// Shim: the renamed name of kotlinx-datetime's DateTimeFormatBuilder.
package dateformat

typealias FormatBuilder = kotlinx.datetime.format.DateTimeFormatBuilder
