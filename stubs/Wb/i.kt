// Shim: the renamed Ktor MultiPartFormDataContent.
package Wb

import io.ktor.client.request.forms.MultiPartFormDataContent

typealias i = MultiPartFormDataContent
