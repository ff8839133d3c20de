package app.params;

import pg.f_2;

/**
 * No fields are stored. Any two instances compare equal, and toString always prints the same fixed
 * text with null values and page 0.
 */
public final class ParamsStalkerSeriesByCategory implements Params {

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamsStalkerSeriesByCategory)) {
            return false;
        }
        // The compared properties are always null here.
        if (!f_2.a(null, null)) {
            return false;
        }
        if (!f_2.a(null, null)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // The properties compared by equals are all null (and page 0), so each adds 0.
        return 0;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        // Fixed literal that does not reflect instance state.
        return "ParamsStalkerSeriesByCategory(profile=null, category=null, sortBy=null, page=0)";
    }
}
