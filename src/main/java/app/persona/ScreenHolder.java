/*
 * Wraps one DependencyProvider in a final field fixed at construction.
 */
package app.persona;

public final class ScreenHolder {
    public final DependencyProvider screen;

    public ScreenHolder(DependencyProvider screen) {
        this.screen = screen;
    }
}
