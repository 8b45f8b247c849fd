// Shim: the renamed name of AboutLibraries' Funding (platform, url).
package Wa

typealias f_2 = com.mikepenz.aboutlibraries.entity.Funding
