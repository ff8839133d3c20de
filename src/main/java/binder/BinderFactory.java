package binder;

/** The type the app's binding helpers (BindingMapperImpl, NoInstanceFactory) implement; it has no members. */
public interface BinderFactory {
}
