package app.persona;

import app.platform.AppContextHolder;
import app.platform.PlatformModule;
import app.ui4.UiModule;

public final class SingletonComponent implements SingletonEntryPoint, ib.c_2, ib.g_2, lb.a_2 {
    public final SingletonComponent singletonComponent = this;
    public final UiModule appContext;
    public final AppContextHolder settings;
    public final mb.c_2 provider0;
    public final mb.c_2 provider1;
    public final mb.c_2 provider2;
    public final mb.c_2 provider4;
    public final mb.c_2 provider3;
    public final mb.c_2 provider6;
    public final mb.c_2 provider5;

    public SingletonComponent(AppContextHolder appContextHolder, UiModule uiModule, PlatformModule platformModule) {
        this.appContext = uiModule;
        this.settings = appContextHolder;
        // Each ServiceProvider receives this while later fields are still null. Indices 4 and 6
        // are built before 3 and 5, so keep each field paired with its index by name.
        this.provider0 = mb.a_2.a(new ServiceProvider(this, 0));
        this.provider1 = mb.a_2.a(new ServiceProvider(this, 1));
        this.provider2 = mb.a_2.a(new ServiceProvider(this, 2));
        this.provider4 = mb.a_2.a(new ServiceProvider(this, 4));
        this.provider3 = mb.a_2.a(new ServiceProvider(this, 3));
        this.provider6 = mb.a_2.a(new ServiceProvider(this, 6));
        this.provider5 = mb.a_2.a(new ServiceProvider(this, 5));
    }
}
