package runtime;

/** kotlin.jvm.internal.Reflection under another name: the same class as reflection.TypeReflection. */
public final class TypeReferences extends reflection.TypeReflection {
    private TypeReferences() {
    }
}
