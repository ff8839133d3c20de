package app.params;

import pg.f_2;

/**
 * Stores no fields, so equals returns true for any two instances. The url, seriesId and categoryId
 * shown by toString are always null.
 */
public final class ParamsStalkerSeriesDetail implements Params {

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamsStalkerSeriesDetail)) {
            return false;
        }
        // The compared properties are always null here.
        if (!f_2.a(null, null)) {
            return false;
        }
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
        // The properties compared by equals are all null, so each adds 0.
        return 0;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        // Constant text that no field can change.
        return "ParamsStalkerSeriesDetail(url=null, seriesId=null, categoryId=null)";
    }
}
