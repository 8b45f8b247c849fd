/*
 * Draws the inside of a profile button: a row holding an icon, a fixed spacer and a text label.
 * The constructor's icon code picks the drawable and string. invoke passes them to drawContent
 * unless it takes the composer.N() branch. drawContent sets up the row node on the composer, emits
 * the three children, then calls composer.p(true).
 */
package app.profile3

import a0.s0_2
import com.fenvivia.avvy.R
import theme.AppColors
import theme.Dimens as AppDimens
import theme.AppTypography
import unnamed.ComposeLayoutUtils
import x0.*
import t0.c1_2
import t0.r3_2

/**
 * icon is a code, not a resource id: 0 selects the edit resources, and every other value, such as
 * 1, selects the share resources.
 */
class ButtonContent(private val icon: Int) : (s0_2, x0.m_2, Int) -> Unit {
  override operator fun invoke(
    modifier: s0_2,
    composer: x0.m_2,
    changed: Int,
  ) {
    val image: Int
    val content: Int
    if (icon == 0) { // Edit button
      image = R.drawable.ic_edit_icon
      content = R.string.button_edit_profile
    } else { // Share button
      image = R.drawable.ic_share_icon
      content = R.string.button_share
    }

    // The mask 0x11 keeps two bits of changed. Only the value 16, together with a true
    // composer.x(), takes the branch that draws nothing here.
    if ((changed and 0x11) == 16 && composer.x()) {
      composer.N()
    } else {
      drawContent(modifier, composer, image, content)
    }
  }

  // Row node with an icon, a spacer and a label, emitted directly on the composer
  private fun drawContent(
    modifier: s0_2,
    composer: x0.m_2,
    image: Int,
    content: Int,
  ) {
    val modifier2 = J0.o_2.b
    // Padding is vertical only: the horizontal argument is 0 and the vertical one is
    // AppDimens.buttonPaddingVertical.
    val padding =
      androidx.compose.foundation.layout.a_2.m(
        modifier2,
        0.0f,
        AppDimens.buttonPaddingVertical,
        1,
      )
    val h: J0.h_2 = J0.c_2.n
    val rowMeasurePolicy =
      a0.s_2.a(
        a0.j_2.c,
        h,
        composer,
        48,
      )
    val density = composer.P
    val compositionLocal = composer.m()
    val mod = J0.a_2.d(padding, composer)
    composer.X()
    if (composer.O) {
      composer.l(h1.k_2.b)
    } else {
      composer.h0()
    }
    x0.b_2.z(rowMeasurePolicy, h1.k_2.f, composer)
    x0.b_2.z(compositionLocal, h1.k_2.e, composer)
    val keyHashSetter = h1.k_2.g
    // applyKeyHash runs when composer.O is true or when composer.H() differs from density, so an
    // unchanged value is not written again.
    if (composer.O || composer.H() != density) {
      ComposeLayoutUtils.applyKeyHash(
        density,
        composer,
        density,
        keyHashSetter,
      )
    }
    x0.b_2.z(mod, h1.k_2.d, composer)
    val modifier3 = J0.o_2.b
    // The icon is sized to AppDimens.iconSize and tinted with the current theme's iconTint, with a
    // null second argument.
    c1_2.a(
      vb.a_2.P(image, composer, 0),
      null,
      androidx.compose.foundation.layout.c_2.j(modifier3, AppDimens.iconSize),
      AppColors.current(composer).iconTint,
      composer,
      48,
      0,
    )
    a0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier3, AppDimens.iconSpacing), composer)
    val text = A.e_2.D(content, composer)
    val style = AppTypography.current(composer).buttonText
    // Only the text, textColor and the theme's buttonText style are supplied; every other argument
    // is zero, false or null.
    r3_2.b(
      text,
      null,
      AppColors.current(composer).textColor,
      0L,
      null,
      null,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      style,
      composer,
      0,
      0,
      65530,
    )
    composer.p(true)
  }

  companion object {
    /**
     * Shared instances for codes 0 and 1, so callers reuse one object per button kind.
     */
    @JvmField val EDIT = ButtonContent(0)
    @JvmField val SHARE = ButtonContent(1)
  }
}
