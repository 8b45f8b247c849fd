/*
 * createModifier returns androidx.compose.foundation.layout.c_2.a inside a replace group with a
 * fixed key. The static block stores the one instance that this class creates in instance.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import camera.CameraCleanup;
import androidx.compose.runtime.Composer;

/**
 * Stateless width choice with one shared instance. Equals accepts any FillSize, and hashCode is a
 * fixed constant.
 */
public final class FillSize extends CameraCleanup {
    public static final FillSize instance;

    @Override
    public Modifier createModifier(Composer composer) {
        // startReplaceGroup and endReplaceGroup must stay paired around the read.
        composer.startReplaceGroup(1320398188);
        Modifier fill = androidx.compose.foundation.layout.c_2.a;
        composer.endReplaceGroup();
        return fill;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any other FillSize counts as equal, which matches the constant hashCode.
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
