package app.ui3;

import input.key.DialogContent;

import runtime.Composer;
import text.TextStyle;
import theme.AppTheme;

/**
 * Stateless style choice with one shared instance. Equals accepts any SmallTextStyle, and hashCode
 * is a fixed constant.
 */
public final class SmallTextStyle extends DialogContent {
    public static final SmallTextStyle instance;

    @Override
    public TextStyle createTextStyle(Composer composer) {
        composer.startGroup(-167624730);
        TextStyle style = AppTheme.current(composer).small;
        composer.endGroup(false);
        return style;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SmallTextStyle) ? false : true;
        }
    }

    public int hashCode() {
        return -355223409;
    }

    public String toString() {
        return "Small";
    }

    static {
        SmallTextStyle smallTextStyle = new SmallTextStyle();
        instance = smallTextStyle;
    }
}
