// Shim: the renamed name of AboutLibraries' Library.
package libraries

typealias Library = com.mikepenz.aboutlibraries.entity.Library
