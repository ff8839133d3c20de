package b4;

/** Minified name of {@link com.google.android.exoplayer2.LoadControl}. */
public interface b_2 extends com.google.android.exoplayer2.LoadControl {
}
