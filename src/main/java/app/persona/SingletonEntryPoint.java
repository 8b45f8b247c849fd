package app.persona;

/**
 * Entry point of the application-wide component: what the Application class reads from it.
 */
public interface SingletonEntryPoint {
}
