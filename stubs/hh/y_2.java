package hh;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Minified name of kotlinx.serialization.internal.GeneratedSerializer (hh.GeneratedSerializer). The
 * classes that implement it write its members under their minified names; the default methods here
 * give the served runtime (Json) the real ones.
 */
public interface y_2<T> extends GeneratedSerializer<T>, eh.b_2<T> {
    /** descriptor. */
    SerialDescriptor a();

    /** serialize. */
    void b(gh.d_2 encoder, T value);

    /** childSerializers. */
    eh.b_2<?>[] d();

    /** deserialize. */
    T e(gh.c decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        b(new gh.d_2(encoder), value);
    }

    @Override
    default T deserialize(Decoder decoder) {
        return e(new gh.c(decoder));
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return d();
    }
}
