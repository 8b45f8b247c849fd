/*
 * Holds one shared AppComponent, created once when this class is initialized.
 */
package app.core;

public abstract class Defaults {

    /**
     * Default instance
     */
    public static final AppComponent instance = new AppComponent();
}
