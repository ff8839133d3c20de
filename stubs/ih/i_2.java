package ih;

import kotlinx.serialization.StringFormat;

/** kotlinx.serialization.json.Json under another name: the same class as ih.a_2. */
public final class i_2 extends ih.a_2 {
    public i_2(StringFormat format) {
        super(format);
    }
}
