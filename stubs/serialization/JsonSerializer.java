package serialization;

import kotlinx.serialization.StringFormat;

/** kotlinx.serialization.json.Json under another name: the same class as ih.a_2. */
public final class JsonSerializer extends ih.a_2 {
    public JsonSerializer(StringFormat format) {
        super(format);
    }
}
