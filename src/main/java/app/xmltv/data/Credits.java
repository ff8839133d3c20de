/*
 * Holds a director string and a list of actor names, with a kotlinx.serialization serializer. The
 * encoder skips director when it is "" and actor when it equals an empty list, unless the encoder
 * asks for defaults. The decoder marks each field it meets in a bit mask. The bit-mask constructor
 * then restores "" and a new empty ArrayList for whatever was missing, so skipped values come back
 * as they were.
 */
package app.xmltv.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Credits {
	public String director;
	/**
	 * The bit-mask constructor stores whatever list the decoder built, by direct assignment.
	 */
	public List<String> actor;
	public static final int VERSION = 0;

	static {
		new CreditsMarker(0);
	}

	/**
	 * Bit 1 of seen keeps director and bit 2 keeps actor. For example, seen = 1 keeps the director
	 * argument and gives actor a new empty ArrayList, ignoring the actor argument.
	 */
	public Credits(int seen, String director, List actor) {
		if (0 != (seen & 0)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 0, Credits.CreditsSerializer.descriptor);
			throw null;
		}
		if ((seen & 1) == 0) {
			this.director = "";
		}
		else {
			this.director = director;
		}

		if ((seen & 2) == 0) {
			this.actor = new ArrayList();
		}
		else {
			this.actor =actor;
		}

	}

	/**
	 * Each instance gets its own ArrayList, so changing one object's actor list does not affect
	 * another.
	 */
	public Credits() {
		ArrayList<String> list = new ArrayList<>();
		this.director = "";
		this.actor = list;
	}

	/**
	 * Takes an Object and ignores it, unlike the int-taking constructors of the other data
	 * classes; it still applies the defaults.
	 */
	public Credits(Object unused) {
		this();
	}


	public final static class CreditsMarker {
		private CreditsMarker() {
		}

		public CreditsMarker(int marker) {
			this();
		}
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Credits)) {
			return false;
		}
		Credits credits = (Credits) object;
		if (!Intrinsics.areEqual(this.director, credits.director)) {
			return false;
		}
		// List equality compares elements in order, so two Credits with the same actors in a
		// different order are not equal.
		if (!Intrinsics.areEqual(this.actor, credits.actor)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		String director = this.director;
		int result = (director != null ? director.hashCode() : 0) * 31;
		List<String> actor = this.actor;
		// Computes director's hash times 31 plus the list's hash, counting null as 0. For example,
		// director "" (hash 0) and an empty actor list (hash 1) give 1.
		return result + (actor != null ? actor.hashCode() : 0);
	}

	public String toString() {
		return "Credits(director=" + this.director + ", actor=" + this.actor + ")";
	}

	public static final class CreditsSerializer implements GeneratedSerializer {
		public static final CreditsSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public final KSerializer<?>[] childSerializers() {
			// Index 0 is director, a string. Index 1 is actor, a list of strings.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {
			Credits credits = (Credits) value;
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(credits, "value");
			PluginGeneratedSerialDescriptor serialDesc = descriptor;
			CompositeEncoder output = encoder.beginStructure(serialDesc);

			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

			if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(credits.director, "")) {
				output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, credits.director);
			}
			// The comparison uses List equality, so any empty actor list is skipped unless output.shouldEncodeElementDefault
			// returns true, and it decodes back to an empty ArrayList.
			if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(credits.actor, new ArrayList())) {
				// A new ListSerializer of strings is built on each call to write the actor
				// elements.
				output.encodeNullableSerializableElement(serialDesc, 1, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), credits.actor);
			}
			output.endStructure(serialDesc);
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			PluginGeneratedSerialDescriptor serialDesc = descriptor;
			CompositeDecoder input = decoder.beginStructure(serialDesc);
			Object actor = null;
			// The result of decodeSequentially is ignored, so decoding always goes through the
			// index loop.
			input.decodeSequentially();
			boolean reading = true;
			Object director = null;
			int seen = 0;
			// Indices 0 and 1 set bits 1 and 2 of seen. Any other index throws, and -1 ends the
			// loop.
			while (reading) {
				int index = input.decodeElementIndex(serialDesc);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					director = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, director);
					seen |= 1;
				} else if (index == 1) {
					// The earlier actor value is passed back in as the previous value when index 1
					// repeats.
					actor = input.decodeNullableSerializableElement(serialDesc, 1, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), actor);
					seen |= 2;
				} else {
					throw new UnknownFieldException(index);
				}
			}
			input.endStructure(serialDesc);
			// The constructor replaces the null locals of unseen fields with "" or a new empty
			// ArrayList.
			return new Credits(seen, (String) director, (List) actor);
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return descriptor;
		}

		private CreditsSerializer() {
		}

		static {
			CreditsSerializer serializer = new CreditsSerializer();
			INSTANCE = serializer;
			// The order of the addElement calls fixes director as index 0 and actor as index 1. Reordering
			// them breaks the encoder and decoder branches.
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalvavia.xmltv.data.Credits", serializer, 2);
				// The true flag makes each element optional, so a missing director gives "" and a
				// missing actor gives an empty list.
				serialDesc.addElement("director", true);
				serialDesc.addElement("actor", true);
			descriptor = serialDesc;
		}
	}
}
