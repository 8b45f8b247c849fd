// Shim: the renamed name of Ktor's HttpClientConfig; b adds another config's settings to it
// (plusAssign).
package Jb

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig

typealias h_2 = HttpClientConfig<HttpClientEngineConfig>

@Suppress("UNCHECKED_CAST")
fun h_2.b(other: HttpClientConfig<*>) = plusAssign(other as HttpClientConfig<out HttpClientEngineConfig>)
