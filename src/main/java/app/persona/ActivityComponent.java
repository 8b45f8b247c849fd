/*
 * Holds the SingletonComponent passed at construction as its parent and adds no methods to the
 * interfaces it implements.
 */
package app.persona;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponent implements ComponentEntryPoint, ServiceComponent, GeneratedComponent {
    public final SingletonComponent parent;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.parent = singletonComponent;
    }
}
