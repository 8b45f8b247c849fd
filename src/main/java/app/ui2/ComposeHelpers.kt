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
import coinlist.ui.ErrorDialogState
import coinlist.ui.UiState
import com.android.billingclient.api.ProductDetails
import com.fenvivia.avvy.R
import models.CoinPackage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.ui.components.LoadingIndicator
import app.ui.dialog.ErrorAlertDialog
import theme.Dimens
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
     * shown in, and draws CoinListState: the balances, the coin rows (a row asks for the "on the
     * way" message while purchases are blocked), loading until ready, the message and the error
     * dialog; its close button asks the navigator to close it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TransactionScreen(viewModel: CoinListViewModel, composer: Composer, changed: Int) =
        (@Composable {
            val activity = LocalContext.current as Activity
            LaunchedEffect(viewModel) { viewModel.connectBilling(activity) }
            val state by viewModel.state.collectAsState()
            var message by remember { mutableStateOf<String?>(null) }
            LaunchedEffect(viewModel) { viewModel.events.collect { message = it.message } }
            Column(Modifier.fillMaxWidth().padding(Dimens.spacingMD)) {
                IconButton(viewModel::close) { Icon(Icons.Filled.Close, null) }
                state.coinBalances?.let { b ->
                    Text(stringResource(R.string.coin_balance, b.freeCoin + b.googleCoin + b.webCoin + b.appleCoin))
                }
                if (state.uiState == UiState.IdleUiState) {
                    LoadingIndicator(Modifier.align(Alignment.CenterHorizontally))
                } else if (state.coins.isEmpty()) {
                    Text(stringResource(R.string.coin_list_empty))
                }
                (state.coins as List<Pair<CoinPackage, ProductDetails>>).forEach { (coin, details) ->
                    Text(
                        stringResource(R.string.coin_row, coin.amount, details.oneTimePurchaseOfferDetails?.formattedPrice ?: ""),
                        Modifier.fillMaxWidth().clickable { if (state.shouldBlockPurchase) viewModel.showMessage() }.padding(Dimens.spacingMD)
                    )
                }
                message?.let { Text(it) }
            }
            (state.dialogState as? ErrorDialogState)?.let {
                ErrorAlertDialog(stringResource(R.string.dialog_error_title), it.message, viewModel::clearDialog, viewModel::clearDialog)
            }
        } as (Composer, Int) -> Unit)(composer, 1)
}
