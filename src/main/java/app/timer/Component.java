package app.timer;

/** Marker interface that Composite joins; it declares no methods. */
public interface Component {
}
