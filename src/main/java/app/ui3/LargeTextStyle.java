/*
 * createTextStyle reads the large style from AppTheme.current inside a replace group with a fixed
 * key. The static block stores this class's one created instance in instance.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import theme.AppTheme;

/**
 * Stateless style choice with one shared instance. Equals accepts any LargeTextStyle, and hashCode
 * is a fixed constant.
 */
public final class LargeTextStyle extends ButtonStyle {
    public static final LargeTextStyle instance;

    @Override
    public TextStyle createTextStyle(Composer composer) {
        composer.startReplaceGroup(-303979494);
        // The style is looked up through the composer on every call, not kept in a field.
        TextStyle style = AppTheme.current(composer).large;
        composer.endReplaceGroup();
        return style;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof LargeTextStyle) ? false : true;
        }
    }

    public int hashCode() {
        return -362029373;
    }

    public String toString() {
        // This is the same text as LargeHeight.toString, so the string alone does not tell them
        // apart.
        return "Large";
    }

    static {
        LargeTextStyle largeTextStyle = new LargeTextStyle();
        instance = largeTextStyle;
    }
}
