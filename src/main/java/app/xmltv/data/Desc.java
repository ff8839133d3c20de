package app.xmltv.data;

import hh.d1_2;
import hh.y_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import pg.f_2;

@eh.e_2
public final class Desc {

	public String lang;
	public String text;

	public static final int VERSION = 0;

	static {
		new DescMarker(0);
	}

	/**
	 * Decoder constructor. Bit 1 of seen means lang was read and bit 2 means text was read; each
	 * missing field falls back to "". Example: seen 1 keeps lang and sets text to "".
	 */
	public Desc(int seen, String lang, String text) {
		if (0 != (seen & 0)) {
			s9.b_2.F0(seen, 0, Desc.DescSerializer.descriptor);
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

	public Desc() {
		this.lang = "";
		this.text="";
	}

	/**
	 * The int argument is ignored; this gives the same result as the no-arg constructor.
	 */
	public Desc (int i) {
		this();

	}

	public final static class DescMarker {
		private DescMarker() {
		}

		public DescMarker(int i) {
			this();
		}
	}

	@org.jetbrains.annotations.NotNull
	public String toString() {
		return "Desc(lang=" + this.lang + ", text=" + this.text + ")";
	}

	/**
	 * Computes 31*h(lang)+h(text), with null counting as 0. Example: lang "en" (3241) and text ""
	 * give 100471.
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

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Desc)) {
			return false;
		}
		Desc desc = (Desc) object;
		if (!f_2.a(this.lang, desc.lang)) {
			return false;
		}
		if (!f_2.a(this.text, desc.text)) {
			return false;
		}
		return true;
	}

	public static final class DescSerializer implements y_2 {
		public static final DescSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public final eh.b_2<?>[] d() {
			return new eh.b_2[]{s9.b_2.f0(d1_2.a), s9.b_2.f0(d1_2.a)};
		}

		@Override
		public final void b(gh.d_2 encoder, Object obj) {
			Desc desc = (Desc) obj;
			f_2.f("encoder", encoder);
			f_2.f("value", desc);
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
			ih.h_2 b = encoder.b(pluginGeneratedSerialDescriptor);
			int i = Desc.VERSION;
			f_2.f("output", b);
			f_2.f("serialDesc", pluginGeneratedSerialDescriptor);

			// Each field is written only when it differs from "", unless b.A returns true. An
			// omitted field decodes back to "".
			if (b.A(pluginGeneratedSerialDescriptor) || !f_2.a(desc.lang, "")) {
				b.q(pluginGeneratedSerialDescriptor, 0, d1_2.a, desc.lang);
			}
			if (b.A(pluginGeneratedSerialDescriptor) || !f_2.a(desc.text, "")) {
				b.q(pluginGeneratedSerialDescriptor, 1, d1_2.a, desc.text);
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
			// Reads indices until -1, setting bit 1 or 2 of i2 per element. An unknown index
			// throws UnknownFieldException.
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
					throw new UnknownFieldException(n);
				}
			}
			b.c(pluginGeneratedSerialDescriptor);
			return new Desc(i2, (String) obj2, (String) obj);
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor a() {
			return descriptor;
		}

		@Override
		public final void c() {
		}

		private DescSerializer() {
		}

		static {
			DescSerializer descSerializer = new DescSerializer();
			INSTANCE = descSerializer;
			// The order of the l calls fixes lang as index 0 and text as index 1, matching b, e
			// and d().
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.xmltv.data.Desc", descSerializer, 2);
			pluginGeneratedSerialDescriptor.addElement("lang", true);
			pluginGeneratedSerialDescriptor.addElement("text", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}
	}
}
