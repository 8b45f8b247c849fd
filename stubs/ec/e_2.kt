// Shim: the renamed Ktor PartData.BinaryItem.
package ec

import io.ktor.http.content.PartData

typealias e_2 = PartData.BinaryItem
