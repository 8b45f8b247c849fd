/*
 * Serves as the activity-retained Hilt component, linking the app-wide SingletonComponent to each
 * per-activity FlagRegistry and supplying one retained lifecycle object. SingletonComponent's
 * retained builder creates it, and its activity builder passes both the singleton and this
 * instance to every FlagRegistry it builds.
 */
package app.persona;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ApplicationComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Lets the anonymous builder below pass this component, since plain this inside it means the
     * builder.
     */
    public final ApplicationComponent applicationComponent = this;
    public final SingletonComponent singletonComponent;
    public final Provider provider;

    public ApplicationComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The factory is wrapped by DoubleCheck once, when this component is built.
        this.provider = DoubleCheck.provider(new ProviderFactory());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is dropped; build does not depend on it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new FlagRegistry(singletonComponent, applicationComponent);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck keeps the first RetainedLifecycleImpl it builds, so every call here returns
        // that same object.
        return (ActivityRetainedLifecycle) provider.get();
    }
}
