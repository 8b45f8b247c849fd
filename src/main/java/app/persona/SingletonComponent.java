/*
 * Root Hilt component for the application; it builds app-wide services and creates the child
 * components beneath it. The constructor keeps the UI module and context holder, derives an
 * ApplicationContextModule from the holder's context, then builds seven ServiceProvider entries,
 * each wrapped in DoubleCheck so each service exists once per SingletonComponent.
 * retainedComponentBuilder yields an ApplicationComponent and serviceComponentBuilder an
 * ActivityComponent, each handed this instance. PersonaViewModel reads back into it, for example
 * through authSessionProvider.
 */
package app.persona;

import android.app.Service;
import app.platform.AppContextHolder;
import app.platform.PlatformModule;
import app.ui4.UiModule;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponent implements SingletonEntryPoint, dagger.hilt.components.SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Lets the anonymous builders below pass this component, since plain this inside them means
     * the builder.
     */
    public final SingletonComponent singletonComponent = this;
    public final UiModule appContext;
    public final AppContextHolder settings;
    public final ApplicationContextModule applicationContextModule;
    /**
     * Indices 0 to 6 are each used once, one per provider field below.
     */
    public final Provider eventEmitterProvider;
    public final Provider globalEventBusProvider;
    public final Provider authSessionProvider;
    public final Provider useCaseCreatorProvider;
    public final Provider contactResolverProvider;
    public final Provider authorizationInfoProvider;
    public final Provider retrofitFactoryProvider;
    // The one bus the post screens' view models tell each other of changed posts on.
    public final app.events.PostUpdateEventBus postUpdateEventBus = new app.events.PostUpdateEventBus();

    public SingletonComponent(AppContextHolder appContextHolder, UiModule uiModule, PlatformModule platformModule) {
        this.appContext = uiModule;
        this.settings = appContextHolder;
        // Reads appContextHolder.context now, so a null holder throws NullPointerException before
        // any provider exists.
        this.applicationContextModule = new ApplicationContextModule(appContextHolder.context);
        // Each ServiceProvider receives this while later fields are still null. Indices 4 and 6
        // (use case creator, authorization info) are built before 3 and 5, which read them.
        this.eventEmitterProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
        this.globalEventBusProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
        this.authSessionProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        this.useCaseCreatorProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.contactResolverProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.authorizationInfoProvider = DoubleCheck.provider(new ServiceProvider(this, 6));
        this.retrofitFactoryProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
    }

    /**
     * Hilt's ActivityRetainedComponentManager asks for this once per activity's retained scope.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
                // The holder is dropped; build uses this component alone.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // A new ApplicationComponent per build call, each with its own retained lifecycle
                // object.
                return new ApplicationComponent(singletonComponent);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The service is dropped, so every service gets an equal component.
                return this;
            }

            @Override
            public ServiceComponent build() {
                // Each build returns a new ActivityComponent whose only state is this singleton as
                // parent.
                return new ActivityComponent(singletonComponent);
            }
        };
    }
}
