// Shim: the renamed Ktor HookHandler of the onRequest hook; handler is the hook's block.
package app.plugins

import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder

class RequestHookEntry(val handler: suspend OnRequestContext.(HttpRequestBuilder, Any) -> Unit)
