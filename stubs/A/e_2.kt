// Shim: the renamed Ktor request helpers; w adds a URL query parameter, g makes a
// kotlinx.serialization Json configured by the given builder action. D is Compose's
// stringResource, called with the composer handed on.
package A

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

@Suppress("UNCHECKED_CAST")
object e_2 {
    @JvmStatic
    fun w(builder: HttpRequestBuilder, key: String, value: Any?) = builder.parameter(key, value)

    @JvmStatic
    fun g(builderAction: (JsonBuilder) -> Any?): Json = Json { builderAction(this) }

    @JvmStatic
    fun D(id: Int, composer: Composer): String = (@Composable { stringResource(id) } as (Composer, Int) -> String)(composer, 1)
}
