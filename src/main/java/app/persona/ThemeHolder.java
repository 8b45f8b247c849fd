package app.persona;

/**
 * Wraps one DependencyProvider in a final field fixed at construction.
 */
public final class ThemeHolder {
    public final DependencyProvider theme;

    public ThemeHolder(DependencyProvider theme) {
        this.theme = theme;
    }
}
