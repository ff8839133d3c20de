/*
 * Models an XMLTV icon and serializes it with kotlinx.serialization as a structure with one
 * optional src element. Decoding records in a bit mask whether src was present, and the
 * constructor falls back to an empty string when it was not. Encoding leaves src out while it
 * equals that empty default, unless the encoder asks for defaults.
 */
package app.xmltv.data;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** An XMLTV channel's icon (its src), with a serializer in the form of its siblings'. */
@Serializable
public final class Icon {

	public String src;

	public Icon(int seen, String src) {
		// Bit 1 means src was read: decoding {} gives seen 0 and src "", while {"src":null} gives
		// seen 1 and src null.
		this.src = (seen & 1) == 0 ? "" : src;
	}

	public String toString() {
		return "Icon(src=" + this.src + ")";
	}

	public int hashCode() {
		return this.src != null ? this.src.hashCode() : 0;
	}

	public boolean equals(Object object) {
		return this == object || (object instanceof Icon && Intrinsics.areEqual(this.src, ((Icon) object).src));
	}

	public static final class IconSerializer implements GeneratedSerializer {
		public static final IconSerializer INSTANCE = new IconSerializer();
		public static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public final KSerializer<?>[] childSerializers() {
			return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {
			Icon icon = (Icon) value;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// Writes src unless it equals the default "" and the encoder skips defaults; a null
			// src is not "", so it is written as null.
			if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(icon.src, "")) {
				output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, icon.src);
			}
			output.endStructure(descriptor);
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			CompositeDecoder input = decoder.beginStructure(descriptor);
			Object src = null;
			int seen = 0;
			// Reads elements until decodeElementIndex returns -1, the end of the structure; a
			// repeated src overwrites the earlier value.
			for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
				if (index != 0) {
					// Any index other than 0 is a field the descriptor does not declare.
					throw new UnknownFieldException(index);
				}
				src = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, src);
				seen |= 1;
			}
			input.endStructure(descriptor);
			return new Icon(seen, (String) src);
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return descriptor;
		}

		private IconSerializer() {
		}

		static {
			descriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.xmltv.data.Icon", INSTANCE, 1);
			// true marks src optional, so input without it decodes to the default.
			descriptor.addElement("src", true);
		}
	}
}
