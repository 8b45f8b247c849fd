package helpers

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import java.lang.reflect.Type
import kotlin.reflect.KType

object HashHelper {
    /**
     * The HTTP method named by [name], for the request [builder]; [parameter] names the property
     * it is set on.
     */
    fun resolveMethod(name: String, builder: Any?, parameter: String): HttpMethod = HttpMethod.parse(name)

    /**
     * Types the body of [builder] as [kType], an instance of [type] ([javaType] its Java form), as
     * setBody does for a body that is not ready-made content.
     */
    @OptIn(InternalAPI::class)
    fun applyBodyType(type: Class<*>, javaType: Type, kType: KType, builder: HttpRequestBuilder) {
        builder.bodyType = TypeInfo(type.kotlin, kType)
    }
}
