// Shim: the renamed Ktor PartData.FormItem.
package ec

import io.ktor.http.content.PartData

typealias f_2 = PartData.FormItem
