package ih;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Minified name of kotlinx.serialization.json.Json: hands on to the served Json it wraps. ih.i_2 and
 * serialization.JsonSerializer are the same class under other names.
 */
public class a_2 implements StringFormat {
    private final StringFormat format;

    /** serializersModule. */
    public final SerializersModule b;

    /** serializersModule, under its readable names. */
    public final SerializersModule serializersModule;
    public final SerializersModule gson;

    public a_2(StringFormat format) {
        this.format = format;
        this.b = format.getSerializersModule();
        this.serializersModule = this.b;
        this.gson = this.b;
    }

    @Override
    public SerializersModule getSerializersModule() {
        return b;
    }

    @Override
    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return format.encodeToString(serializer, value);
    }

    @Override
    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String string) {
        return format.decodeFromString(deserializer, string);
    }

    /** encodeToString. */
    public <T> String b(SerializationStrategy<? super T> serializer, T value) {
        return encodeToString(serializer, value);
    }

    /** decodeFromString. */
    public <T> T c(DeserializationStrategy<? extends T> deserializer, String string) {
        return decodeFromString(deserializer, string);
    }

    /** encodeToString, under a readable name. */
    public <T> String toJson(SerializationStrategy<? super T> serializer, T value) {
        return encodeToString(serializer, value);
    }
}
