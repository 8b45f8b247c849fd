// Shim: the renamed name of Ktor's HttpClient, as HttpClient.config rebuilds one: a is its engine,
// b its user config and c whether it manages the engine (both private in Ktor, read as such).
package Jb

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine

typealias f_2 = HttpClient

private fun field(name: String) = HttpClient::class.java.getDeclaredField(name).apply { isAccessible = true }

val f_2.a: HttpClientEngine get() = engine

val f_2.b: HttpClientConfig<*> get() = field("userConfig").get(this) as HttpClientConfig<*>

val f_2.c: Boolean get() = field("manageEngine").getBoolean(this)
