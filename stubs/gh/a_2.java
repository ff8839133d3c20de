package gh;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Minified name of kotlinx.serialization.encoding.CompositeDecoder: hands on to the served one it
 * wraps.
 */
public class a_2 {
    private final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /** decodeSequentially. */
    public boolean J() {
        return decoder.decodeSequentially();
    }

    /** decodeElementIndex. */
    public int n(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    /** decodeNullableSerializableElement. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object S(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previousValue) {
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /** endStructure. */
    public void c(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
