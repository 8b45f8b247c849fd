/*
 * Each get() returns a fresh RetainedLifecycleImpl, so no two callers share one instance.
 */
package app.persona;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
