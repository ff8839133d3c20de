package n3;

/** Stand-in for the Play-services TransportFactory (minified, not served); the app only names the type. */
public interface f_2 {
}
