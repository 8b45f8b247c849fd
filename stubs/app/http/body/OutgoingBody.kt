// Shim: the renamed Ktor OutgoingContent, a ready-made request body.
package app.http.body

import io.ktor.http.content.OutgoingContent

typealias OutgoingBody = OutgoingContent
