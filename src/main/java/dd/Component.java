package dd;

/** Marker interface that app.timer.Composite joins; it declares no methods. */
public interface Component {
}
