package app.ui2

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coinlist.ui.CoinListViewModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object ComposeHelpers {

    /** foundation's Image of [painter], as the button library's indicator draws it from Java. */
    @JvmStatic
    @Composable
    fun PainterImage(
        painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null
    ) = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)

    /** The nullable form of [serializer]: null is written and read as null. */
    fun <T : Any> nullableSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /**
     * The image at [uri] in a square of [size] dp, called with the composer handed on; bits 3 and
     * 4 of default give contentScale and contentDescription their defaults, Crop and none.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun UriImage(modifier: Modifier, uri: Uri, size: Float, contentScale: ContentScale?, contentDescription: String?, composer: Composer, changed: Int, default: Int) =
        (@Composable {
            app.ui.common.UriImage(
                uri, modifier.size(size.dp),
                if (default and 8 != 0) ContentScale.Crop else contentScale!!,
                if (default and 16 != 0) null else contentDescription
            )
        } as (Composer, Int) -> Unit)(composer, 1)

    /**
     * The coin list sheet: it connects its view model to billing once, with the activity it is
     * shown in, and its close button asks the navigator to close it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TransactionScreen(viewModel: CoinListViewModel, composer: Composer, changed: Int) =
        (@Composable {
            val activity = LocalContext.current as Activity
            LaunchedEffect(viewModel) { viewModel.connectBilling(activity) }
            IconButton(viewModel::close) { Icon(Icons.Filled.Close, null) }
        } as (Composer, Int) -> Unit)(composer, 1)
}
