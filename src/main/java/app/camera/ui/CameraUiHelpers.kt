/*
 * Holds Compose pieces for an image screen and a factory that picks camera workarounds for the
 * running device. ViewModelScreen collects the view model's state and hands it to ScreenContent,
 * which builds a Scaffold with a top bar and content. ImageRow lays out one to four image URIs as
 * a single tile, a pair, a pair above a wide tile, or two pairs. Each tile is drawn by UriImage
 * with an IconButton in its top-end corner that reports the tile's URI through the click callback.
 * createCameraQuirks reads the shared QuirkSettings, tests each workaround against build fields
 * and camera characteristics, logs the result and returns it wrapped in CameraQuirks.
 */
package app.camera.ui

import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.protobuf.q_2
import compat.CameraCharacteristicsCompat
import components.ToggleIcon
import images.CornerRadii
import images.ImagesActions
import images.ImagesContent
import images.ImagesTopBar
import images.ImagesUiState
import images.ImagesViewModel
import media.UriImage
import quirks.CameraQuirks
import quirks.QuirkSettings
import quirks.QuirkSettingsHolder
import security.SecurityLog
import theme.Dimens
import java.util.Locale
import java.util.concurrent.ExecutionException

/**
 * Subclasses supply one writer per value kind: a message, a double, a long, a string, and one
 * write that takes no value at all; no order of calls is enforced here.
 */
abstract class CameraUiHelpers {
    abstract fun writeMessage(value: q_2)
    abstract fun writeDouble(value: Double)
    abstract fun writeEmpty()
    abstract fun writeLong(value: Long)
    abstract fun writeString(value: String)

    companion object {
        const val MAX_CACHE_SIZE = 0
        const val ANIMATION_DEBOUNCE = 0
    }
}

/**
 * Picks a layout by count: 1 gives a tall single tile, 2 a side-by-side pair, 3 a pair over one
 * wide PreviewImage, and 4 two stacked pairs. Any other count, including zero, leaves the padded
 * Column empty. For 3 and 4 the top and bottom calls pass the spacing radii and the zero radii in
 * swapped positions of CornerRadii.
 */
@Composable
fun ImageRow(images: ArrayList<Uri>, onImageClick: (Uri) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding)) {
        when (images.size) {
            1 -> SingleImage(images.first(), onImageClick)
            // The whole list is passed. With exactly two items, ImageList rounds the start corners
            // of index 0 and the end corners of index 1 from the same spacing value.
            2 -> ImageList(
                images,
                CornerRadii(Dimens.spacing, Dimens.spacing, Dimens.spacing, Dimens.spacing),
                onImageClick
            )

            3 -> Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                // take(2) gives the first two URIs and last() gives the third, so with exactly
                // three items no URI is shown twice or dropped.
                ImageList(images.take(2), CornerRadii(Dimens.spacing, Dimens.spacing, 0.dp, 0.dp), onImageClick)
                PreviewImage(images.last(), CornerRadii(0.dp, 0.dp, Dimens.spacing, Dimens.spacing), onImageClick)
            }

            4 -> Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                ImageList(images.take(2), CornerRadii(Dimens.spacing, Dimens.spacing, 0.dp, 0.dp), onImageClick)
                // take(2) and takeLast(2) split the four items into indices 0–1 and 2–3 with no
                // overlap; this holds only because the branch is reached with exactly four.
                ImageList(images.takeLast(2), CornerRadii(0.dp, 0.dp, Dimens.spacing, Dimens.spacing), onImageClick)
            }
        }
    }
}

/**
 * Shared overlay for every tile: drawn at 60% opacity, inset from the top and end edges by the
 * spacing, and painted from a fixed resource id. Callers place it with align(Alignment.TopEnd)
 * inside a Box, which is why it takes an outside modifier.
 */
@Composable
fun IconButton(modifier: Modifier, onClick: () -> Unit) {
    ToggleIcon(
        modifier.alpha(0.6f).padding(top = Dimens.spacing, end = Dimens.spacing),
        painterResource(2131230984),
        onClick,
        size = Dimens.iconSize,
    )
}

/**
 * Draws a wide tile: aspectRatio(1.5f) sets height to width divided by 1.5, so a tile 300dp wide
 * is 200dp tall. The four CornerRadii fields are passed to RoundedCornerShape in its topStart,
 * topEnd, bottomEnd, bottomStart order, so each radius lands on the corner of the same name.
 */
@Composable
fun PreviewImage(image: Uri, cornerRadii: CornerRadii, onClick: (Uri) -> Unit) {
    Box(Modifier.fillMaxWidth()) {
        // ContentScale.Crop fills the clipped area and cuts off the overflow instead of leaving
        // empty bands.
        UriImage(
            image,
            Modifier.fillMaxWidth().clip(
                RoundedCornerShape(
                    CornerSize(cornerRadii.topStart),
                    CornerSize(cornerRadii.topEnd),
                    CornerSize(cornerRadii.bottomEnd),
                    CornerSize(cornerRadii.bottomStart)
                )
            ).aspectRatio(1.5f),
            ContentScale.Crop
        )
        // The lambda captures this tile's URI, so a click reports which image was tapped.
        IconButton(Modifier.align(Alignment.TopEnd), onClick = { onClick(image) })
    }
}

/**
 * Focus is requested once when the screen enters composition. remember keeps the same
 * FocusRequester across recompositions, and LaunchedEffect keyed on Unit does not restart on
 * recomposition, only after the composable leaves and re-enters. ImagesContent receives that same
 * requester, so whatever it attaches it to is what gets the focus.
 */
@Composable
fun ScreenContent(state: ImagesUiState, viewModel: ImagesActions) {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // innerPadding carries the space taken by the top bar and is handed to ImagesContent, so the
    // content can be laid out clear of the bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ImagesTopBar(viewModel, state) },
    ) { innerPadding ->
        ImagesContent(state, focusRequester, viewModel, innerPadding)
    }
}

/**
 * collectAsState subscribes to the view model's state and recomposes ScreenContent with each new
 * value. The same view model is also passed as the ImagesActions handler.
 */
@Composable
fun ViewModelScreen(viewModel: ImagesViewModel) {
    ScreenContent(viewModel.state.collectAsState().value, viewModel)
}

/**
 * Tall tile for a lone image: all four corners share the spacing radius, and aspectRatio(0.75f)
 * makes height equal to width divided by 0.75, so 300dp wide gives 400dp tall.
 */
@Composable
fun SingleImage(image: Uri, onClick: (Uri) -> Unit) {
    Box {
        UriImage(
            image,
            Modifier.fillMaxWidth().clip(RoundedCornerShape(Dimens.spacing)).aspectRatio(0.75f),
            ContentScale.Crop
        )
        IconButton(Modifier.align(Alignment.TopEnd), onClick = { onClick(image) })
    }
}

/**
 * Puts the given URIs in one Row with the spacing between them. Each Box gets weight 0.5f, so two
 * images split the width left after the gap equally, and each one is 0.75 wide-to-tall.
 */
@Composable
fun ImageList(images: List<Uri>, cornerRadii: CornerRadii, onClick: (Uri) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
    ) {
        images.forEachIndexed { index, image ->
            // Only the outer corners of the first and second image are rounded.
            val shape = when (index) {
                // Named RoundedCornerShape arguments default to zero, so index 0 rounds only its
                // start side and index 1 only its end side, and the inner edges where the two
                // tiles meet stay square.
                0 -> RoundedCornerShape(topStart = cornerRadii.topStart, bottomStart = cornerRadii.bottomStart)
                1 -> RoundedCornerShape(topEnd = cornerRadii.topEnd, bottomEnd = cornerRadii.bottomEnd)
                else -> {
                    // Indices past 1 get square corners; ImageRow passes at most two URIs, so it
                    // never reaches this branch.
                    val noCorner = CornerSize(0.dp)
                    RoundedCornerShape(noCorner, noCorner, noCorner, noCorner)
                }
            }
            Box(Modifier.weight(0.5f)) {
                UriImage(
                    image,
                    Modifier.fillMaxWidth().clip(shape).aspectRatio(0.75f),
                    ContentScale.Crop
                )
                IconButton(Modifier.align(Alignment.TopEnd), onClick = { onClick(image) })
            }
        }
    }
}

/**
 * Calls body once per entry of entries(), with the key and its list of values, in the order
 * entries() yields them; an empty map means body is never called.
 */
fun forEachEntry(mapObject: HeaderMap, body: (String, List<String>) -> Unit) {
    mapObject.entries().forEach { entry -> body(entry.key, entry.value) }
}

/**
 * Builds the workaround list for one camera. Each check computes a default from build fields and
 * the camera's characteristics, and QuirkSettings.shouldApply decides with that default as input.
 * Quirks are appended in the order they are checked, and that is the order of the list given to
 * CameraQuirks.
 */
fun createCameraQuirks(cameraCharacteristicsCompat: CameraCharacteristicsCompat): CameraQuirks {
    // get() blocks until the observable yields its data. Both checked failures are rethrown as
    // AssertionError, an unchecked error, so callers never have to handle ExecutionException or
    // InterruptedException from this function.
    val quirkSettings: QuirkSettings = try {
        QuirkSettingsHolder.instance.observable.fetchData().get() as QuirkSettings
    } catch (e: ExecutionException) {
        throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
    } catch (e: InterruptedException) {
        throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
    }
    val quirks = ArrayList<Any>()
    // Read as a nullable Int: a missing key gives null, and null never equals LEGACY, so the
    // legacy default is then false.
    val hardwareLevel = cameraCharacteristicsCompat.get(
            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
        ) as Int?
    val locale = Locale.US

    // Locale.US, used for all case changes below, keeps lookups independent of the user's locale,
    // where case mapping can differ, as with the Turkish dotted and dotless i.
    // AeFpsRangeLegacyQuirk is the only quirk here built with the characteristics object.
    if (quirkSettings.shouldApply(
            AeFpsRangeLegacyQuirk::class.java,
            hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        )
    ) {
        quirks.add(AeFpsRangeLegacyQuirk(cameraCharacteristicsCompat))
    }
    // The hardware level is read again; the result is not used.
    cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    // With a false default, this quirk is added only if shouldApply returns true anyway;
    // LegacyCameraSurfaceCleanupQuirk below works the same way.
    if (quirkSettings.shouldApply(AspectRatioLegacyApi21Quirk::class.java, false)) {
        quirks.add(AspectRatioLegacyApi21Quirk())
    }
    // Build.DEVICE is lowercased before the lookup, so entries of JpegHalCorruptImageQuirk.a can
    // only match if they are stored in lower case.
    if (quirkSettings.shouldApply(
            JpegHalCorruptImageQuirk::class.java,
            JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.lowercase(locale))
        )
    ) {
        quirks.add(JpegHalCorruptImageQuirk())
    }

    // Lowercased once and reused by every later membership test against model. Checks that
    // uppercase Build.MODEL themselves need upper-case entries instead, so each list must match
    // the case of the string tested against it.
    val model = Build.MODEL.lowercase(locale)
    // && short-circuits, so LENS_FACING is read only when the model is listed, and the quirk
    // applies only to front cameras.
    if (quirkSettings.shouldApply(
            JpegCaptureDownsizingQuirk::class.java,
            model in JpegCaptureDownsizingQuirk.a
                    && (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int)
                    == CameraCharacteristics.LENS_FACING_FRONT
        )
    ) {
        quirks.add(JpegCaptureDownsizingQuirk())
    }
    if (quirkSettings.shouldApply(
            CamcorderProfileResolutionQuirk::class.java,
            (cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?)
                    == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        )
    ) {
        // The quirk is created, then prepareStreamConfigurations is called on the characteristics
        // before the quirk is added; that call happens only when this quirk applies.
        val camcorderProfileResolutionQuirk = CamcorderProfileResolutionQuirk()
        cameraCharacteristicsCompat.prepareStreamConfigurations()
        quirks.add(camcorderProfileResolutionQuirk)
    }

    val haredware = Build.HARDWARE
    // Either hardware name matches regardless of case, and only back-facing cameras qualify.
    if (quirkSettings.shouldApply(
            CaptureNoResponseQuirk::class.java,
            (haredware.equals("samsungexynos7420", ignoreCase = true) || haredware.equals(
                "universal7420",
                ignoreCase = true
            )) && (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int)
                    == CameraCharacteristics.LENS_FACING_BACK
        )
    ) {
        quirks.add(CaptureNoResponseQuirk())
    }
    // Same legacy-level test as hardwareLevel, but read again from the characteristics.
    // ConfigureSurfaceToSecondarySessionFailQuirk, PreviewOrientationIncorrectQuirk,
    // CaptureSessionStuckQuirk and IncorrectCaptureStateQuirk repeat it.
    if (quirkSettings.shouldApply(
            LegacyCameraOutputConfigNullPointerQuirk::class.java,
            (cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?)
                    == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        )
    ) {
        quirks.add(LegacyCameraOutputConfigNullPointerQuirk())
    }

    if (quirkSettings.shouldApply(LegacyCameraSurfaceCleanupQuirk::class.java, false)) {
        quirks.add(LegacyCameraSurfaceCleanupQuirk())
    }
    // Here Build.MODEL is uppercased rather than using model, so entries must be upper case; only
    // back-facing cameras qualify, as in the next check.
    if (quirkSettings.shouldApply(
            ImageCaptureWashedOutImageQuirk::class.java,
            ImageCaptureWashedOutImageQuirk.a.contains(Build.MODEL.uppercase(locale))
                    && (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int)
                    == CameraCharacteristics.LENS_FACING_BACK
        )
    ) {
        quirks.add(ImageCaptureWashedOutImageQuirk())
    }
    if (quirkSettings.shouldApply(
            CameraNoResponseWhenEnablingFlashQuirk::class.java,
            CameraNoResponseWhenEnablingFlashQuirk.a.contains(Build.MODEL.uppercase(locale))
                    && (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int)
                    == CameraCharacteristics.LENS_FACING_BACK
        )
    ) {
        quirks.add(CameraNoResponseWhenEnablingFlashQuirk())
    }
    // YUV images may be shifted by one pixel on some devices.
    val brand = Build.BRAND
    // && binds tighter than ||, so each line is one brand-and-model pair. Both sides ignore case,
    // so a brand reported in any letter case together with a listed model still matches.
    val yuvImageShifted = "motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(Build.MODEL, ignoreCase = true)
            || "samsung".equals(brand, ignoreCase = true) && "SM-G532F".equals(Build.MODEL, ignoreCase = true)
            || "samsung".equals(brand, ignoreCase = true) && "SM-J700F".equals(Build.MODEL, ignoreCase = true)
            || "samsung".equals(brand, ignoreCase = true) && "SM-A920F".equals(Build.MODEL, ignoreCase = true)
            || "samsung".equals(brand, ignoreCase = true) && "SM-J415F".equals(Build.MODEL, ignoreCase = true)
            || "xiaomi".equals(brand, ignoreCase = true) && "Mi A1".equals(Build.MODEL, ignoreCase = true)
    if (quirkSettings.shouldApply(YuvImageOnePixelShiftQuirk::class.java, yuvImageShifted)) {
        quirks.add(YuvImageOnePixelShiftQuirk())
    }

    // The first matching model prefix decides, depending on the lens facing.
    var flashTooSlow = false
    // Each element is cast to String, so a non-String entry throws ClassCastException. If no
    // prefix matches, the default stays false. A matching model on a front camera gives false, and
    // the loop still stops, so a later prefix that also matches is never tried.
    for (prefix in FlashTooSlowQuirk.a) {
        if (Build.MODEL.uppercase(Locale.US).startsWith(prefix as String)) {
            flashTooSlow = (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int) ==
                    CameraCharacteristics.LENS_FACING_BACK
            break
        }
    }
    if (quirkSettings.shouldApply(FlashTooSlowQuirk::class.java, flashTooSlow)) {
        quirks.add(FlashTooSlowQuirk())
    }
    // The AF region is flipped horizontally on front cameras of Samsung devices below API 33.
    if (quirkSettings.shouldApply(
            AfRegionFlipHorizontallyQuirk::class.java,
            Build.BRAND.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < 33
                    && (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int)
                    == CameraCharacteristics.LENS_FACING_FRONT
        )
    ) {
        quirks.add(AfRegionFlipHorizontallyQuirk())
    }

    if (quirkSettings.shouldApply(
            ConfigureSurfaceToSecondarySessionFailQuirk::class.java,
            (cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?)
                    == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        )
    ) {
        quirks.add(ConfigureSurfaceToSecondarySessionFailQuirk())
    }

    if (quirkSettings.shouldApply(
            PreviewOrientationIncorrectQuirk::class.java,
            (cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?)
                    == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        )
    ) {
        quirks.add(PreviewOrientationIncorrectQuirk())
    }
    if (quirkSettings.shouldApply(
            CaptureSessionStuckQuirk::class.java,
            (cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?)
                    == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        )
    ) {
        quirks.add(CaptureSessionStuckQuirk())
    }

    // A model in b counts only on a front camera, while a model in a counts on any lens; either
    // one makes the default true. LENS_FACING is read only when the model is in b.
    val frontFlashNotFire = ImageCaptureFlashNotFireQuirk.b.contains(model)
            && (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int) ==
            CameraCharacteristics.LENS_FACING_FRONT
    val flashNotFire = ImageCaptureFlashNotFireQuirk.a.contains(model)
    if (quirkSettings.shouldApply(ImageCaptureFlashNotFireQuirk::class.java, frontFlashNotFire || flashNotFire)) {
        quirks.add(ImageCaptureFlashNotFireQuirk())
    }
    if (quirkSettings.shouldApply(
            ImageCaptureWithFlashUnderexposureQuirk::class.java,
            ImageCaptureWithFlashUnderexposureQuirk.a.contains(model)
                    && (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int)
                    == CameraCharacteristics.LENS_FACING_BACK
        )
    ) {
        quirks.add(ImageCaptureWithFlashUnderexposureQuirk())
    }

    // Tests the same lowercased model, but requires a front camera, where the underexposure check
    // just above requires a back camera.
    if (quirkSettings.shouldApply(
            ImageCaptureFailWithAutoFlashQuirk::class.java,
            ImageCaptureFailWithAutoFlashQuirk.a.contains(model)
                    && (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int)
                    == CameraCharacteristics.LENS_FACING_FRONT
        )
    ) {
        quirks.add(ImageCaptureFailWithAutoFlashQuirk())
    }

    if (quirkSettings.shouldApply(
            IncorrectCaptureStateQuirk::class.java,
            (cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?)
                    == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        )
    ) {
        quirks.add(IncorrectCaptureStateQuirk())
    }

    // The first matching model decides, depending on the lens facing.
    var torchFlashRequired = false
    // Unlike the prefix loop above, this needs an exact match with the uppercased model, and a
    // match gives true only on a front camera.
    for (affectedModel in TorchFlashRequiredFor3aUpdateQuirk.a) {
        if (Build.MODEL.uppercase(Locale.US) == affectedModel as String) {
            torchFlashRequired = (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int) ==
                    CameraCharacteristics.LENS_FACING_FRONT
            break
        }
    }
    if (quirkSettings.shouldApply(TorchFlashRequiredFor3aUpdateQuirk::class.java, torchFlashRequired)) {
        quirks.add(TorchFlashRequiredFor3aUpdateQuirk())
    }

    val manufacturer = Build.MANUFACTURER
    // Manufacturer rather than brand is tested for the two preview quirks. Each line is a
    // manufacturer-and-model pair compared ignoring case.
    val previewStretched =
        "HUAWEI".equals(manufacturer, ignoreCase = true) && "HUAWEI ALE-L04".equals(Build.MODEL, ignoreCase = true)
                || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j320f".equals(Build.MODEL, ignoreCase = true)
                || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j700f".equals(Build.MODEL, ignoreCase = true)
                || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j111f".equals(Build.MODEL, ignoreCase = true)
                || "OPPO".equals(manufacturer, ignoreCase = true) && "A37F".equals(Build.MODEL, ignoreCase = true)
                || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j510fn".equals(Build.MODEL, ignoreCase = true)
    if (quirkSettings.shouldApply(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java, previewStretched)) {
        quirks.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
    }

    // Any model from this manufacturer gets a true default; no model or lens test applies.
    if (quirkSettings.shouldApply(
            PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java,
            "Huawei".equals(manufacturer, ignoreCase = true)
        )
    ) {
        quirks.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
    }

    // Most lines pair brand and model, but one tests only the model and SDK level 29, and the last
    // tests a brand with either of two device names. The parentheses keep both device alternatives
    // inside that brand check.
    val failedWhenVideoCaptureBound =
        "blu".equals(brand, ignoreCase = true) && "studio x10".equals(Build.MODEL, ignoreCase = true)
                || "itel".equals(brand, ignoreCase = true) && "itel w6004".equals(Build.MODEL, ignoreCase = true)
                || "vivo".equals(brand, ignoreCase = true) && "vivo 1805".equals(Build.MODEL, ignoreCase = true)
                || "positivo".equals(brand, ignoreCase = true) && "twist 2 pro".equals(Build.MODEL, ignoreCase = true)
                || "pixel 4 xl".equals(Build.MODEL, ignoreCase = true) && Build.VERSION.SDK_INT == 29
                || "motorola".equals(brand, ignoreCase = true) && "moto e13".equals(Build.MODEL, ignoreCase = true)
                || "samsung".equals(brand, ignoreCase = true)
                && ("gta8".equals(Build.DEVICE, ignoreCase = true) || "gta8wifi".equals(Build.DEVICE, ignoreCase = true))
    if (quirkSettings.shouldApply(
            ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java,
            failedWhenVideoCaptureBound
        )
    ) {
        quirks.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
    }
    // Exact model match ignoring case, on front cameras only.
    if (quirkSettings.shouldApply(
            TemporalNoiseQuirk::class.java,
            "Pixel 8".equals(Build.MODEL, ignoreCase = true)
                    && (cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) as Int)
                    == CameraCharacteristics.LENS_FACING_FRONT
        )
    ) {
        quirks.add(TemporalNoiseQuirk())
    }
    // True if any clause holds. SDK_INT >= 31 is tested first and && short-circuits, so
    // Build.SOC_MANUFACTURER, which exists from API 31, is not read on older releases. The
    // hardware prefix tests lowercase Build.HARDWARE first, so an upper-case hardware name also
    // matches.
    val failedForVideoSnapshot = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(model)
            || Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true)
            || Build.HARDWARE.lowercase(locale).startsWith("ums")
            || "itel".equals(brand, ignoreCase = true) && Build.HARDWARE.lowercase(locale).startsWith("sp")
            || "HUAWEI".equals(brand, ignoreCase = true) && "FIG-LX1".equals(Build.MODEL, ignoreCase = true)
    if (quirkSettings.shouldApply(ImageCaptureFailedForVideoSnapshotQuirk::class.java, failedForVideoSnapshot)) {
        quirks.add(ImageCaptureFailedForVideoSnapshotQuirk())
    }
    // The default comes from the quirk's own static b() rather than from any build field read
    // here.
    if (quirkSettings.shouldApply(
            AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk::class.java,
            AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.b()
        )
    ) {
        quirks.add(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk())
    }

    // The quirks go into CameraQuirks in the order they were added, and a description of the
    // result is logged on every call before it is returned.
    val result = CameraQuirks(quirks)
    SecurityLog.v("CameraQuirks", "camera2 CameraQuirks = " + CameraQuirks.describe(result))
    return result
}
