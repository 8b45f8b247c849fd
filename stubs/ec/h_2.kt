// Shim: the renamed Ktor PartData.
package ec

import io.ktor.http.content.PartData

typealias h_2 = PartData
