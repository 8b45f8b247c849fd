package app.persona;

import androidx.lifecycle.SavedStateHandle;
import app.platform.DialogTemplates;
import app.platform.PlatformModule;
import app.platform.ServiceDispatcher;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class FlagRegistry extends BaseComponent {
    public final SingletonComponent config;
    public final ApplicationComponent store;

    public FlagRegistry(SingletonComponent singletonComponent, ApplicationComponent applicationComponent) {
        this.config = singletonComponent;
        this.store = applicationComponent;
    }

    /**
     * Builds a new map and wrapper on each call; nothing is cached.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size of 42 equals the entry count below. Keep them in step when adding
        // keys.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(42);
        Boolean flag = Boolean.TRUE;
        // Every key maps to TRUE. build() rejects duplicate keys, so each string must stay unique.
        ImmutableMap flagsMap = builder.put("G6.i", flag).put("G5.k", flag).put("C5.n", flag).put("D5.p", flag).put("m5.G", flag)
                .put("k5.r", flag).put("H6.g", flag).put("j5.m", flag).put("V4.o", flag).put("K6.i", flag).put("I6.j", flag)
                .put("L6.h", flag).put("n5.Z", flag).put("h5.k", flag).put("F5.f", flag).put("P5.q", flag).put("o5.C", flag)
                .put("o5.I", flag).put("o5.d0", flag).put("q5.v", flag).put("d5.r", flag).put("r5.s", flag).put("M4.f0", flag)
                .put("p5.f", flag).put("N6.f", flag).put("x5.x", flag).put("y5.u", flag).put("t5.x", flag).put("v5.e", flag)
                .put("s5.l0", flag).put("z5.n", flag).put("O6.n", flag).put("Q5.a", flag).put("H5.q", flag).put("I5.f", flag)
                .put("K5.r", flag).put("L5.k", flag).put("M5.b", flag).put("o6.e", flag).put("e5.p", flag).put("P6.h", flag)
                .put("N5.n", flag).build();
        return LazyClassKeyMap.of(flagsMap);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Hilt's view model factory builds one PersonaViewModel per view model, with its saved state.
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // The modules hold no state; ServiceDispatcher's kind is never read as a module.
                return new PersonaViewModel(config, store, new PlatformModule(), new PlatformModule(), new ServiceDispatcher(0), new PlatformModule(), new DialogTemplates(), new PlatformModule(), savedStateHandle);
            }
        };
    }
}
