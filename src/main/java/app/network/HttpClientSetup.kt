package app.network

import app.data.remote.AuthorizationInfo
import io.ktor.client.HttpClientConfig

/**
 * A client config block for copyWithConfig: each of the four settings it was made with is applied
 * to the config, in the order they were given.
 */
class HttpClientSetup(
    val authorizationInfo: AuthorizationInfo,
    val scheduleRequestTimeoutTest: (Any?) -> Unit,
    val logger: (Any?) -> Unit,
    val encodingsAccessor: (Any?) -> Unit,
    val senderAccessor: (Any?) -> Unit,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        scheduleRequestTimeoutTest(config)
        logger(config)
        encodingsAccessor(config)
        senderAccessor(config)
    }
}
