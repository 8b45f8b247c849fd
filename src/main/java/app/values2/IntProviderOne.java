/*
 * Shared instance whose readValue asks PlatformValues.primaryValue() on each call, storing
 * nothing.
 */
package app.values2;

import app.platform.PlatformValues;

public final class IntProviderOne {

    public static final IntProviderOne INSTANCE = new IntProviderOne();

    public final int readValue() {
        return PlatformValues.primaryValue();
    }
}
