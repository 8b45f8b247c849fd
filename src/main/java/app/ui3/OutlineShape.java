/*
 * Stateless Appearance singleton created in the static block, so any two OutlineShape objects
 * compare equal and share one fixed hash code.
 */
package app.ui3;

public final class OutlineShape implements Appearance {
    public static final OutlineShape INSTANCE;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof OutlineShape) ? false : true;
        }
    }

    public int hashCode() {
        return -158925443;
    }

    public String toString() {
        return "Outline";
    }

    static {
        OutlineShape outlineShape = new OutlineShape();
        INSTANCE = outlineShape;
    }
}
