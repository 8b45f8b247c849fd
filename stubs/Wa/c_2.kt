// Shim: the renamed name of AboutLibraries' Developer (name, organisationUrl).
package Wa

typealias c_2 = com.mikepenz.aboutlibraries.entity.Developer
