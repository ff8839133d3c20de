package gh;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** Minified name of kotlinx.serialization.encoding.Decoder: hands on to the served decoder it wraps. */
public class c {
    private final Decoder decoder;

    public c(Decoder decoder) {
        this.decoder = decoder;
    }

    /** beginStructure. */
    public a_2 b(SerialDescriptor descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }

    /** decodeEnum. */
    public int z(SerialDescriptor descriptor) {
        return decoder.decodeEnum(descriptor);
    }
}
