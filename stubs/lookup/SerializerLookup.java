package lookup;

/** kotlinx.serialization.SerializersKt under another name: the same class as serializers.SerializerLookup. */
public final class SerializerLookup extends serializers.SerializerLookup {
    private SerializerLookup() {
    }
}
