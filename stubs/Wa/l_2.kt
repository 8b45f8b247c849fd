// Shim: the renamed name of AboutLibraries' License; e is its licenseContent, f its hash (the key
// libraries name it by).
package Wa

import com.mikepenz.aboutlibraries.entity.License

typealias l_2 = License

val l_2.e: String? get() = licenseContent
val l_2.f: String get() = hash
