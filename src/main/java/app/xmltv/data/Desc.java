/*
 * Holds a lang string and a text string, with their kotlinx.serialization serializer.
 * Serialization writes each field only when it differs from "", unless the encoder asks for
 * defaults. Deserialization reads the present elements in any order and sets bit 1 or 2 of a mask
 * for each. The bit-mask constructor fills absent fields with "", and equals, hashCode and
 * toString use both fields.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Desc {

	/**
	 * The fields are public and mutable; decoding can leave either one null when the input carries
	 * an explicit null.
	 */
	public String lang;
	public String text;

	public static final int VERSION = 0;

	static {
		new DescMarker(0);
	}

	/**
	 * Bit 1 of seen keeps lang and bit 2 keeps text; a clear bit gives "". For example, seen = 1
	 * with lang "en" gives lang "en" and text "", whatever text was passed.
	 */
	public Desc(int seen, String lang, String text) {
		if (0 != (seen & 0)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 0, Desc.DescSerializer.descriptor);
			throw null;
		}
		if ((seen & 1) == 0) {
			this.lang ="";
		}
		else {
			this.lang=lang;
		}

		if ((seen & 2) == 0) {
			this.text="";
		}
		else {
			this.text=text;
		}
	}

	/**
	 * These are the same "" values the serializer leaves out.
	 */
	public Desc() {
		this.lang = "";
		this.text="";
	}

	/**
	 * The int is ignored; the defaults are those of Desc().
	 */
	public Desc (int unused) {
		this();

	}

	public final static class DescMarker {
		private DescMarker() {
		}

		public DescMarker(int marker) {
			this();
		}
	}

	@org.jetbrains.annotations.NotNull
	public String toString() {
		return "Desc(lang=" + this.lang + ", text=" + this.text + ")";
	}

	public int hashCode() {
		String lang = this.lang;
		int textHash = 0;
		// Computes lang's hash times 31 plus text's hash, counting null as 0. For example, lang ""
		// and text "" give 0, so every default Desc hashes to 0.
		int result = (lang != null ? lang.hashCode() : 0) * 31;
		String text = this.text;
		if (text != null) {
			textHash = text.hashCode();
		}
		return result + textHash;
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Desc)) {
			return false;
		}
		Desc desc = (Desc) object;
		// Intrinsics.areEqual treats two nulls as equal, so null matches null but null does not
		// match "".
		if (!Intrinsics.areEqual(this.lang, desc.lang)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.text, desc.text)) {
			return false;
		}
		return true;
	}

	public static final class DescSerializer implements GeneratedSerializer {
		public static final DescSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public final KSerializer<?>[] childSerializers() {
			// One nullable string serializer each for lang and text, in descriptor order.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {
			Desc desc = (Desc) value;
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(desc, "value");
			PluginGeneratedSerialDescriptor serialDesc = descriptor;
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

			// Each field is written only when it differs from "", unless output.shouldEncodeElementDefault returns true. An
			// omitted field decodes back to "".
			if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(desc.lang, "")) {
				output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, desc.lang);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(desc.text, "")) {
				output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, desc.text);
			}
			output.endStructure(serialDesc);
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			PluginGeneratedSerialDescriptor serialDesc = descriptor;
			CompositeDecoder input = decoder.beginStructure(serialDesc);
			Object text = null;
			// The result of decodeSequentially is discarded, so all decoding uses the index loop.
			input.decodeSequentially();
			boolean reading = true;
			Object lang = null;
			int seen = 0;
			// Reads indices until -1, setting bit 1 or 2 of seen per element. An unknown index
			// throws UnknownFieldException.
			while (reading) {
				int index = input.decodeElementIndex(serialDesc);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					lang = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, lang);
					seen |= 1;
				} else if (index == 1) {
					text = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, text);
					seen |= 2;
				} else {
					throw new UnknownFieldException(index);
				}
			}
			input.endStructure(serialDesc);
			// The constructor gives unseen fields "" instead of the null locals.
			return new Desc(seen, (String) lang, (String) text);
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return descriptor;
		}

		private DescSerializer() {
		}

		static {
			DescSerializer serializer = new DescSerializer();
			INSTANCE = serializer;
			// The order of the addElement calls fixes lang as index 0 and text as index 1, matching serialize, deserialize
			// and childSerializers().
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalvavia.xmltv.data.Desc", serializer, 2);
			// Both elements are optional, so a structure with neither decodes to a Desc with two
			// empty strings.
			serialDesc.addElement("lang", true);
			serialDesc.addElement("text", true);
			descriptor = serialDesc;
		}
	}
}
