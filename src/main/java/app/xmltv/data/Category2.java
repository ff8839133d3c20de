package app.xmltv.data;

import hh.d1_2;
import hh.y_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import pg.f_2;

@eh.e_2
public final class Category2 {
	public String lang;
	public String text;

	public static final int VERSION = 0;

	static {
		new CategoryMarker(0);
	}

	/**
	 * Decoder constructor. Bit 1 of seen means lang was read and bit 2 means text was read; a
	 * cleared bit stores "". Example: seen 2 keeps text and sets lang to "".
	 */
	public Category2(int seen,  String lang, String text) {
		if ((seen & 0) != 0) {
			s9.b_2.F0(seen, 0, Category2.CategorySerializer.descriptor);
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

	public Category2() {
		this.lang = "";
		this.text = "";
	}

	public Category2(int i) {
		// The int argument is ignored; this gives the same result as the no-arg constructor.
		this();
	}

	public final static class CategoryMarker {
		private CategoryMarker() {
		}

		public CategoryMarker(int i) {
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
		if (!f_2.a(this.lang, category2.lang)) {
			return false;
		}
		if (!f_2.a(this.text, category2.text)) {
			return false;
		}
		return true;
	}

	/**
	 * Computes 31*h(lang)+h(text), with null counting as 0, which keeps it consistent with equals.
	 * Example: lang "a" (97) and text "" give 3007.
	 */
	public int hashCode() {

		String str = this.lang;
		int hashCode = 0;
		int hashCode2 = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.text;

		if (str2 != null) {
			hashCode = str2.hashCode();
		}
		return hashCode2 + hashCode;
	}


	@Override
	public String toString() {
		return "Category(lang=" + this.lang + ", text=" + this.text + ")";
	}

	public static final class CategorySerializer implements y_2 {
		public static final CategorySerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public final eh.b_2<?>[] d() {
			// One entry per element, in descriptor index order; both wrap d1_2.a.
			return new eh.b_2[]{s9.b_2.f0(d1_2.a),
					s9.b_2.f0(d1_2.a)};
		}

		@Override
		public final void b(gh.d_2 encoder, Object obj) {
			Category2 category2 = (Category2) obj;
			f_2.f("encoder", encoder);
			f_2.f("value", category2);
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
			ih.h_2 b = encoder.b(pluginGeneratedSerialDescriptor);
			int i = Category2.VERSION;
			f_2.f("output", b);
			f_2.f("serialDesc", pluginGeneratedSerialDescriptor);

			boolean z = true;
			// lang is written only when it is non-empty, unless b.A returns true. Skipping ""
			// loses nothing, because decoding restores "" as the default.
			if (b.A(pluginGeneratedSerialDescriptor) || !f_2.a(category2.lang, "")) {
				b.q(pluginGeneratedSerialDescriptor, 0, d1_2.a, category2.lang);
			}
			if (!b.A(pluginGeneratedSerialDescriptor) && f_2.a(category2.text, "")) {
				z = false;
			}

			if (z) {
				b.q(pluginGeneratedSerialDescriptor, 1, d1_2.a, category2.text);
			}
			b.c(pluginGeneratedSerialDescriptor);
		}

		@Override
		public final Object e(gh.c decoder) {
			f_2.f("decoder", decoder);
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
			gh.a_2 b = decoder.b(pluginGeneratedSerialDescriptor);
			Object obj = null;
			b.J();
			boolean z = true;
			Object obj2 = null;
			int i2 = 0;
			// Reads element indices until -1. Each index sets its bit in i2 so the constructor
			// knows which fields arrived. A repeated index reads again, with the earlier value
			// passed in.
			while (z) {
				int n = b.n(pluginGeneratedSerialDescriptor);
				if (n == -1) {
					z = false;
				} else if (n == 0) {
					obj2 = b.S(pluginGeneratedSerialDescriptor, 0, d1_2.a, obj2);
					i2 |= 1;
				} else if (n == 1) {
					obj = b.S(pluginGeneratedSerialDescriptor, 1, d1_2.a, obj);
					i2 |= 2;
				} else {
					// Any index other than 0 or 1 aborts decoding.
					throw new UnknownFieldException(n);
				}
			}
			b.c(pluginGeneratedSerialDescriptor);
			return new Category2(i2, (String) obj2 , (String) obj);
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor a() {
			return descriptor;
		}

		@Override
		public final void c() {
		}

		private CategorySerializer() {
		}

		static {
			CategorySerializer categorySerializer = new CategorySerializer();
			INSTANCE = categorySerializer;
			// The serial name ends in Category, not Category2. The order of the l calls fixes the
			// indices: lang is 0 and text is 1, matching the encoder, the decoder and d().
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.xmltv.data.Category", categorySerializer, 2);
			pluginGeneratedSerialDescriptor.addElement("lang", true);
			pluginGeneratedSerialDescriptor.addElement("text", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}
	}
}
