package app.network.engine

import okhttp3.OkHttpClient

/**
 * The app's OkHttp engine: each client is built from the shared one, with config applied to it.
 */
class UiState(val config: EngineConfig) {
    companion object {
        /** The client every other one is built from, made on first use. */
        val sharedClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    }
}

/**
 * What is set on each client's builder.
 */
class EngineConfig(val configure: (OkHttpClient.Builder) -> Unit)
