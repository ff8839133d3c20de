package gh;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** Minified name of kotlinx.serialization.encoding.CompositeEncoder (see ih.CompositeEncoder). */
public class b_2 extends ih.CompositeEncoder {
    public b_2(CompositeEncoder encoder) {
        super(encoder);
    }

    /** encodeNullableSerializableElement. */
    @SuppressWarnings("rawtypes")
    public void q(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** endStructure. */
    public void c(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
