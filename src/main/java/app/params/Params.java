package app.params;

/** What the Params* classes of this package are: the parameters of a request; it declares no member. */
public interface Params {
}
