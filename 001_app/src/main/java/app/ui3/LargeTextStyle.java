package app.ui3;

import input.key.DialogContent;

import runtime.Composer;
import text.TextStyle;
import theme.AppTheme;

/**
 * Stateless style choice with one shared instance. Equals accepts any LargeTextStyle, and hashCode
 * is a fixed constant.
 */
public final class LargeTextStyle extends DialogContent {
    public static final LargeTextStyle instance;

    @Override
    public TextStyle createTextStyle(Composer composer) {
        composer.startGroup(-303979494);
        TextStyle style = AppTheme.current(composer).large;
        composer.endGroup(false);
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
        return "Large";
    }

    static {
        LargeTextStyle largeTextStyle = new LargeTextStyle();
        instance = largeTextStyle;
    }
}
