package hh;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization.internal.GeneratedSerializer under a readable name, whose
 * typeParametersSerializers the implementing classes write as c().
 */
public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
    /** typeParametersSerializers: none of these classes has type parameters. */
    void c();

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        c();
        return new KSerializer<?>[0];
    }
}
