package r5;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * Minified name of {@link TrackSelectionParameters}: {@code a} is buildUpon; its builder
 * ({@link a_2}) has {@code d} setPreferredAudioLanguage, {@code f} setPreferredTextLanguage,
 * {@code h} the text track type's disabled flag (unsure) and {@code a} build.
 */
public final class m_2 {
    public final TrackSelectionParameters parameters;

    public m_2(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    public a_2 a() {
        return new a_2(parameters.buildUpon());
    }

    public static final class a_2 {
        public final TrackSelectionParameters.Builder builder;

        public a_2(TrackSelectionParameters.Builder builder) {
            this.builder = builder;
        }

        public a_2 d(String language) {
            builder.setPreferredAudioLanguage(language);
            return this;
        }

        public a_2 f(String language) {
            builder.setPreferredTextLanguage(language);
            return this;
        }

        public a_2 h(boolean disabled) {
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, disabled);
            return this;
        }

        public m_2 a() {
            return new m_2(builder.build());
        }
    }
}
