package app.persona;

public final class ProviderFactory implements mb.c_2 {
    @Override
    public final Object get() {
        // Each call returns a new instance; ApplicationComponent wraps this factory.
        return new hb.g_2();
    }
}
