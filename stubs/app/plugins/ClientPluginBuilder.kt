// Shim: the renamed Ktor ClientPluginBuilder; an entry added to hooks becomes an onRequest handler.
package app.plugins

typealias ClientPluginBuilder = io.ktor.client.plugins.api.ClientPluginBuilder<*>

val ClientPluginBuilder.hooks get() = RequestHooks(this)

@JvmInline
value class RequestHooks(private val plugin: ClientPluginBuilder) {
    fun add(entry: RequestHookEntry) = plugin.onRequest(entry.handler)
}
