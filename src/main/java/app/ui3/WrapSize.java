/*
 * createModifier applies c_2.r to ModifierCompanion.instance inside a replace group with a fixed
 * key. The static block stores this class's one created instance in instance.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.combinators.ModifierCompanion;
import camera.CameraCleanup;
import androidx.compose.runtime.Composer;

/**
 * Stateless width choice with one shared instance. Equals accepts any WrapSize, and hashCode is a
 * fixed constant.
 */
public final class WrapSize extends CameraCleanup {
    public static final WrapSize instance;

    @Override
    public Modifier createModifier(Composer composer) {
        // startReplaceGroup and endReplaceGroup must stay paired around the modifier call.
        composer.startReplaceGroup(-1809654523);
        Modifier modifier = androidx.compose.foundation.layout.c_2.r(ModifierCompanion.instance);
        composer.endReplaceGroup();
        return modifier;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any other WrapSize counts as equal, which matches the constant hashCode.
            return !(other instanceof WrapSize) ? false : true;
        }
    }

    public int hashCode() {
        return 1224935271;
    }

    public String toString() {
        // This prints Wrap, while FillSize prints Fill, so the two width choices differ by text.
        return "Wrap";
    }

    static {
        WrapSize wrapSize = new WrapSize();
        instance = wrapSize;
    }
}
