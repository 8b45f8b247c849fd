/*
 * Dispatches on kind over four untyped slots. Kind 0 sets a boolean flag and passes a destination,
 * a bundle and the entry to an i with an empty entry list. Kind 1 stores the result of c.h_2.j
 * called with "GET" into the request's b field, then passes the request a UrlBlock built from the
 * slots. Any other kind handles an InputAction: VoiceAction starts the recognizer, PickMediaAction
 * fills a picker style and passes it to the third or the fourth slot, and any other action throws.
 */
package navigation

import T3.j_2
import T3.z_2
import W3.i
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import input.InputAction
import input.InputState
import input.InputViewModel
import input.PickMediaAction
import input.VoiceAction
import app.pipeline.Q0_2
import kd.d0_2
import kotlin.jvm.internal.Ref
import network.UrlBlock
import voice.VoiceController

class FlowCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                // Passes emptyList() as the entry list, where EntryCallback kind 0 computes a
                // slice instead.
                val entry = p1 as j_2
                (first as Ref.BooleanRef).element = true
                (second as i).a(third as z_2, fourth as Bundle?, entry, emptyList())
                Unit
            }
            1 -> {
                val _request = p1 as Vb.d_2
                _request.b = c.h_2.j("GET", _request, "<set-?>")
                _request.f(
                    UrlBlock(
                        first as Q0_2, second as String, third as String,
                        fourth as String, _request
                    )
                )
                Unit
            }
            else -> {
                val p1 = p1 as InputAction
                // Up to four media items can be attached in total
                val maxImageCount = 4 - (((first as InputViewModel).uiState.flow as d0_2).value as InputState).selectedMedia.size
                // maxImageCount is 4 minus the media already selected: with 1 selected it is 3,
                // and with 4 selected it is 0.
                if (p1 == VoiceAction) {
                    (second as VoiceController).recognizer.start()
                } else if (p1 == PickMediaAction) {
                    val pickerMediaType = g.d_2
                    val maxItems = g.c_2
                    val itemsSpan = g.b_2
                    // Uses MediaStore.getPickImagesMaxLimit() on Android 13 and later, or on
                    // Android 11 and 12 when j_2.q() returns 2 or more; otherwise Int.MAX_VALUE.
                    val easyPickerMaxLimit =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                    && com.google.android.gms.common.api.j_2.q() >= 2)
                        ) {
                            MediaStore.getPickImagesMaxLimit()
                        } else {
                            Int.MAX_VALUE
                        }
                    // Fields a, b and d are each written twice, and the later writes win: the
                    // style ends with a = pickerMediaType, b = maxImageCount, c = false and d =
                    // itemsSpan.
                    val easyPickerStyle = f.j_2()
                    easyPickerStyle.a = maxItems
                    easyPickerStyle.b =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                    && com.google.android.gms.common.api.j_2.q() >= 2)
                        ) {
                            MediaStore.getPickImagesMaxLimit()
                        } else {
                            Int.MAX_VALUE
                        }
                    easyPickerStyle.d = itemsSpan
                    easyPickerStyle.a = pickerMediaType
                    easyPickerStyle.b = maxImageCount
                    easyPickerStyle.c = false
                    easyPickerStyle.d = itemsSpan
                    // Exactly one remaining slot sends the style to third; any other count,
                    // including 0, sends it to fourth.
                    if (maxImageCount == 1) {
                        (third as d.h_2).W(easyPickerStyle)
                    } else {
                        (fourth as d.h_2).W(easyPickerStyle)
                    }
                } else {
                    // Only VoiceAction and PickMediaAction are handled; any other InputAction
                    // throws NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
    }
}
