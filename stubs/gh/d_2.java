package gh;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/** Minified name of kotlinx.serialization.encoding.Encoder: hands on to the served encoder it wraps. */
public class d_2 {
    private final Encoder encoder;

    public d_2(Encoder encoder) {
        this.encoder = encoder;
    }

    /** beginStructure. */
    public ih.h_2 b(SerialDescriptor descriptor) {
        return new ih.h_2(encoder.beginStructure(descriptor));
    }

    /** encodeEnum. */
    public void j(SerialDescriptor descriptor, int index) {
        encoder.encodeEnum(descriptor, index);
    }
}
