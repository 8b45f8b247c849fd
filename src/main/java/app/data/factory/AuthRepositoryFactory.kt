package app.data.factory

import android.content.Context
import app.data.remote.ApiService
import app.data.remote.AuthorizationInfo
import app.dialogs.appUpdateDialog
import app.dialogs.bannedDialog
import app.dialogs.maintenanceDialog
import app.integrity.requestToken
import app.network.requests.ApiEnvironment
import app.network.requests.AppCheckHeaderCoroutine
import app.network.requests.BearerAuthConfigurator
import app.network.requests.ClientConfigurator
import app.network.requests.ServerTime
import app.network.requests.appCheckTokenCoroutine
import app.network.requests.errorResponseHandler
import com.google.firebase.appcheck.FirebaseAppCheck
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import ui.UiState

object AuthRepositoryFactory {
    /**
     * The API client signed with [authorizationInfo], on an HttpClient with the plumbing of
     * app.network.requests installed in this order: JSON, default headers and base URL, bearer
     * auth when there is an [authorizationInfo] (none before sign-in; refreshed with a new
     * Firebase ID token on 401), the App Check and Play Integrity headers, one retry on 401, and
     * error responses thrown as ApiException after the server time is stored. [flag] is passed by
     * callers but changes nothing here.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(authorizationInfo: AuthorizationInfo?, context: Context, flag: Boolean): ApiService {
        val client = HttpClient(OkHttp) {
            install(ContentNegotiation) { json(Json(builderAction = ClientConfigurator(3) as JsonBuilder.() -> Unit)) }
            install(DefaultRequest, ClientConfigurator(0) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
            if (authorizationInfo != null) install(Auth, BearerAuthConfigurator(authorizationInfo, ::appCheckTokenCoroutine, 0) as AuthConfig.() -> Unit)
            install(createClientPlugin("AppCheckHeaders") {
                onRequest(AppCheckHeaderCoroutine(
                    { FirebaseAppCheck.getInstance().getAppCheckToken(false).await().token },
                    { requestToken(context) },
                    null,
                ))
            })
            install(HttpRequestRetry, ClientConfigurator(1) as HttpRequestRetryConfig.() -> Unit)
            HttpResponseValidator { validateResponse { errorResponseHandler(it, ServerTime.syncer::serverTimeStoring) } }
        }
        return ApiService(UiState(ApiEnvironment.PROD.baseUrl), client)
    }

    // The launch checks' dialogs (app.dialogs), as the launch error handler calls them.
    fun showAppUpdateDialog(context: Context, onClick: () -> Unit) = appUpdateDialog(context, onClick)

    fun showMaintenanceDialog(context: Context, onClick: () -> Unit) = maintenanceDialog(context, onClick)

    fun showBannedDialog(context: Context, onClick: () -> Unit) = bannedDialog(context, onClick)
}
