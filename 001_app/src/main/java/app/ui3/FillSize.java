package app.ui3;

import androidx.compose.foundation.layout.FillElement;

import app.combinators.Modifier;
import camera.CameraCleanup;
import runtime.Composer;

/**
 * Stateless width choice with one shared instance. Equals accepts any FillSize, and hashCode is a
 * fixed constant.
 */
public final class FillSize extends CameraCleanup {
    public static final FillSize instance;

    @Override
    public Modifier createModifier(Composer composer) {
        composer.startGroup(1320398188);
        FillElement fill = androidx.compose.foundation.layout.c_2.a;
        composer.endGroup(false);
        return fill;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof FillSize) ? false : true;
        }
    }

    public int hashCode() {
        return 1224420512;
    }

    public String toString() {
        return "Fill";
    }

    static {
        FillSize fillSize = new FillSize();
        instance = fillSize;
    }
}
