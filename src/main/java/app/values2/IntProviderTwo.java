/*
 * Shared instance whose readValue asks PlatformValues.secondaryValue() on each call, storing
 * nothing.
 */
package app.values2;

import app.platform.PlatformValues;

public final class IntProviderTwo {

    public static final IntProviderTwo INSTANCE = new IntProviderTwo();

    public final int readValue() {
        return PlatformValues.secondaryValue();
    }
}
