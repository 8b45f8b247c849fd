package app.network.requests

/**
 * The API server. Its base URL is the setting avvy.api.baseUrl (a JVM system property), by
 * default the stand-in server of stubs/ on this machine; it must end in "/".
 */
enum class ApiEnvironment {
    PROD;

    val baseUrl: String
        get() = System.getProperty("avvy.api.baseUrl", "http://127.0.0.1:8080/")
}
