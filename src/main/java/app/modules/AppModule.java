package app.modules;

/**
 * The application module; its one binding, the database, is built inline by the application
 * component's provider.
 */
public final class AppModule {
}
