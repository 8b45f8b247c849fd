// Shim: the renamed Ktor FormBuilder; a is the form parts appended to it, and a, b and c of a
// part (a FormPart) its key, value and headers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Wb

import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.FormPart

typealias a_2 = FormBuilder

val a_2.a: List<FormPart<*>> get() = build()

val FormPart<*>.a: String get() = key
val FormPart<*>.b: Any get() = value
val FormPart<*>.c get() = headers
