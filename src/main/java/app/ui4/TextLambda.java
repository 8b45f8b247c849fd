/*
 * Draws one fixed String through r3_2.b in one of six looks chosen by kind, each taking its color
 * from AppColors.current and its text style from AppTypography.current of the composer passed in.
 * ScreenLambda uses kind 0 for item descriptions and kind 5, which lands in the default branch,
 * for tab titles.
 */
package app.ui4;

import J0.o_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.r3_2;

import theme.AppColors;
import theme.AppTypography;
import theme.Dimens;

public final class TextLambda implements Function2 {

    /**
     * Values 0 to 4 pick a specific look; any other value uses the tab style.
     */
    public final int kind;
    public final String text;

    public TextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Each kind renders the text with its own color and style; all skip when recomposition can be skipped.
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                String text = this.text;
                // Kinds 0 and 1 draw nothing for a null text; kinds 2, 3, 4 and the default pass
                // text to r3_2.b as is.
                if(text == null) {
                    return unit;
                }

                // Kind 0 alone adds a top padding of Dimens.captionTopPadding on layout.c_2.a,
                // with the other three sides 0.
                Modifier modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.a, 0.0f, Dimens.captionTopPadding, 0.0f, 0.0f, 13);
                long color = AppColors.current(composer).textPrimary;
                TextStyle style = AppTypography.current(composer).caption;
                // Kinds 0 and 4 pass a modifier, a TextAlign from D1.TextAligns.box(3) and 0x30 as
                // the first flag; kinds 1 to 3 and the default pass null for both and 0.
                r3_2.b(text, modifier, color, 0, null, null, null, 0, null, D1.TextAligns.box(3), 0, 0, false, 0, 0, null, style, composer, 0x30, 0, 65016);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                String text = this.text;
                if(text == null) {
                    return unit;
                }

                // Kind 1 uses textTertiary with the body style.
                r3_2.b(text, null, AppColors.current(composer).textTertiary, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, AppTypography.current(composer).body, composer, 0, 0, 65530);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                TextStyle style = AppTypography.current(composer).label;
                long color = AppColors.current(composer).textSecondary;
                // Kind 2 uses textSecondary with the label style.
                r3_2.b(this.text, null, color, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                long color = AppColors.current(composer).textMuted;
                TextStyle style = AppTypography.current(composer).body;
                // Kind 3 uses textMuted with the same body style as kind 1.
                r3_2.b(this.text, null, color, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                Modifier modifier = o_2.b;
                long color = AppColors.current(composer).textPrimary;
                TextStyle style = AppTypography.current(composer).title;
                TextAlign alignment = D1.TextAligns.box(3);
                // Kind 4 is the only one passing 2 and 1 in the later int slots, with the title
                // style and textPrimary; its flag values 0xC30 and 54776 differ from the others.
                r3_2.b(this.text, modifier, color, 0, null, null, null, 0, null, alignment, 0, 2, false, 1, 0, null, style, composer, 0x30, 0xC30, 54776);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                TextStyle style = AppTypography.current(composer).tab;
                long color = AppColors.current(composer).textPrimary;
                // Default kind: textPrimary with the tab style.
                r3_2.b(this.text, null, color, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                return unit;
            }
        }
    }
}
