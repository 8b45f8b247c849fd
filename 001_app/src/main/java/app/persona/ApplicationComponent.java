package app.persona;

public final class ApplicationComponent implements ib.a_2, ib.e_2, lb.a_2 {
    public final ApplicationComponent applicationComponent = this;
    public final SingletonComponent singletonComponent;
    public final mb.c_2 provider;

    public ApplicationComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The factory is wrapped by mb.a_2.a once, when this component is built.
        this.provider = mb.a_2.a(new ProviderFactory());
    }
}
