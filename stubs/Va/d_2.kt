// Shim: the renamed name of AboutLibraries' Libs.
package Va

typealias d_2 = com.mikepenz.aboutlibraries.Libs
