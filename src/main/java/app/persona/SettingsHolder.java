/*
 * Wraps one DependencyProvider in a final field fixed at construction.
 */
package app.persona;

public final class SettingsHolder {
    public final DependencyProvider settings;

    public SettingsHolder(DependencyProvider settings) {
        this.settings = settings;
    }
}
