// Shim: the renamed name of Ktor's ContentNegotiationConfig; b takes converter registrations
// (Sb.a_2) and registers each with the config.
package Sb

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

typealias b_2 = ContentNegotiationConfig

class Registrations(private val config: ContentNegotiationConfig) {
    fun add(registration: a_2): Boolean {
        config.register(registration.contentType, registration.converter, registration.matcher) {}
        return true
    }
}

val b_2.b: Registrations get() = Registrations(this)
