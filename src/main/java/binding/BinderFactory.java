package binding;

/** The type the empty binding components (EmptyBindingComponent, EmptyBindingComponentImpl) implement; it has no members. */
public interface BinderFactory {
}
