/*
 * Holds one category entry, a lang string and a text string, with its kotlinx.serialization
 * serializer. CategorySerializer writes each field only when it differs from "" or the encoder
 * asks for defaults. It reads fields back in any order and records which ones arrived in a bit
 * mask. The bit-mask constructor then fills each missing field with "", so an omitted field and an
 * empty one decode alike. equals, hashCode and toString use exactly these two fields.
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
public final class Category2 {
	/**
	 * The fields are public and mutable and can hold null, because the serializer decodes both as
	 * nullable strings.
	 */
	public String lang;
	public String text;

	public static final int VERSION = 0;

	static {
		// Creates a CategoryMarker when the class loads; the instance is not kept.
		new CategoryMarker(0);
	}

	/**
	 * Used by deserialize: bit 1 of seen marks lang as read and bit 2 marks text. For example,
	 * seen = 2 gives lang "" and text as passed. seen = 3 keeps both arguments, even when they are
	 * null.
	 */
	public Category2(int seen,  String lang, String text) {
		if ((seen & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(seen, 0, Category2.CategorySerializer.descriptor);
			throw null;
		}

		if ((seen & 1) == 0) {
			this.lang = "";
		} else {
			this.lang = lang;
		}

		if ((seen & 2) == 0) {
			this.text = "";
		} else {
			this.text = text;
		}

	}

	/**
	 * Both fields start as "", the same values the serializer leaves out when writing.
	 */
	public Category2() {
		this.lang = "";
		this.text = "";
	}

	/**
	 * Ignores its argument and applies the same "" defaults as the no-argument constructor.
	 */
	public Category2(int unused) {
		this();
	}

	public final static class CategoryMarker {
		private CategoryMarker() {
		}

		public CategoryMarker(int marker) {
			this();
		}
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Category2)) {
			return false;
		}
		Category2 category2 = (Category2) object;
		if (!Intrinsics.areEqual(this.lang, category2.lang)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.text, category2.text)) {
			return false;
		}
		return true;
	}

	public int hashCode() {

		String lang = this.lang;
		int textHash = 0;
		// Computes lang's hash times 31 plus text's hash, counting null as 0, so it follows equals
		// on the same two fields. For example, lang "a" (97) and text null give 3007.
		int result = (lang != null ? lang.hashCode() : 0) * 31;
		String text = this.text;

		if (text != null) {
			textHash = text.hashCode();
		}
		return result + textHash;
	}


	@Override
	public String toString() {
		return "Category(lang=" + this.lang + ", text=" + this.text + ")";
	}

	public static final class CategorySerializer implements GeneratedSerializer {
		public static final CategorySerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public final KSerializer<?>[] childSerializers() {
			// One entry per element, in descriptor index order; both wrap StringSerializer.INSTANCE.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {
			Category2 category2 = (Category2) value;
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(category2, "value");
			PluginGeneratedSerialDescriptor serialDesc = descriptor;
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

			boolean write = true;
			// lang is written only when it is non-empty, unless output.shouldEncodeElementDefault returns true. Skipping ""
			// loses nothing, because decoding restores "" as the default.
			if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(category2.lang, "")) {
				output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, category2.lang);
			}
			// text follows the same rule as lang, by clearing write instead of testing inline. A
			// null text differs from "", so it is still written, as an explicit null.
			if (!output.shouldEncodeElementDefault(serialDesc, 0) && Intrinsics.areEqual(category2.text, "")) {
				write = false;
			}

			if (write) {
				output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, category2.text);
			}
			output.endStructure(serialDesc);
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			PluginGeneratedSerialDescriptor serialDesc = descriptor;
			CompositeDecoder input = decoder.beginStructure(serialDesc);
			Object text = null;
			// The result of decodeSequentially is discarded, so decoding always goes through the
			// index loop.
			input.decodeSequentially();
			boolean reading = true;
			Object lang = null;
			int seen = 0;
			// Reads element indices until -1. Each index sets its bit in seen so the constructor
			// knows which fields arrived. A repeated index reads again, with the earlier value
			// passed in.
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
			// The constructor replaces the still-null locals of unseen fields with "", so those
			// nulls never reach the object.
			return new Category2(seen, (String) lang , (String) text);
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return descriptor;
		}

		private CategorySerializer() {
		}

		static {
			CategorySerializer serializer = new CategorySerializer();
			INSTANCE = serializer;
			// The serial name ends in Category, not Category2. The order of the addElement calls fixes the
			// indices: lang is 0 and text is 1, matching the encoder, the decoder and childSerializers().
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalvavia.xmltv.data.Category", serializer, 2);
			// The true flag marks each element optional, so its absence on input is accepted and
			// the "" default applies.
			serialDesc.addElement("lang", true);
			serialDesc.addElement("text", true);
			descriptor = serialDesc;
		}
	}
}
