package ih;

import kotlinx.serialization.encoding.CompositeEncoder;

/** Minified name of kotlinx.serialization.encoding.CompositeEncoder: the same class as gh.b_2. */
public class h_2 extends gh.b_2 {
    public h_2(CompositeEncoder encoder) {
        super(encoder);
    }
}
