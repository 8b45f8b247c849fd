/*
 * Runs the receive callback on each response, then turns any 4xx or 5xx status into an
 * ApiException. The exception carries the status, the raw body text and, when the body parses as a
 * problem response, its title and detail.
 */
package app.network.requests

import app.error.ApiErrorResponse
import com.fenvivia.persona.domain.error.ApiException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

suspend fun errorResponseHandler(response: HttpResponse, receiveFunction: (HttpResponse) -> Unit) {
    receiveFunction(response)
    when (response.status.value) {
        in 400..599 -> {
            val bodyText = response.bodyAsText(Charsets.UTF_8)
            when (response.status.value) {
                in 400..599 -> {
                    @Suppress("UNCHECKED_CAST")
                    val json = Json(builderAction = ClientConfigurator(2) as JsonBuilder.() -> Unit)
                    val holder = try {
                        json.decodeFromString(ApiErrorResponse.serializer(), bodyText)
                    } catch (e: Exception) {
                        ApiErrorResponse()
                    }
                    throw ApiException(response.status.value, bodyText, holder.title, holder.detail)
                }

                else -> Unit
            }
        }

        else -> Unit
    }
}
