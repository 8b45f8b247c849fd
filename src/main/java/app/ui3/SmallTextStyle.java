/*
 * createTextStyle reads the small style from AppTheme.current inside a replace group with a fixed
 * key. The static block stores this class's one created instance in instance.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import theme.AppTheme;

/**
 * Stateless style choice with one shared instance. Equals accepts any SmallTextStyle, and hashCode
 * is a fixed constant.
 */
public final class SmallTextStyle extends ButtonStyle {
    public static final SmallTextStyle instance;

    @Override
    public TextStyle createTextStyle(Composer composer) {
        composer.startReplaceGroup(-167624730);
        // The style is looked up through the composer on every call, not kept in a field.
        TextStyle style = AppTheme.current(composer).small;
        composer.endReplaceGroup();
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
        // This is the same text as SmallHeight.toString, so the string alone does not tell them
        // apart.
        return "Small";
    }

    static {
        SmallTextStyle smallTextStyle = new SmallTextStyle();
        instance = smallTextStyle;
    }
}
