package app.persona;

/**
 * Holds only its parent SingletonComponent and no other state.
 */
public final class ActivityComponent implements ComponentEntryPoint, lb.a_2 {
    public final SingletonComponent parent;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.parent = singletonComponent;
    }
}
