package app.xmltv.data;

import hh.d1_2;
import hh.y_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import pg.f_2;

/** An XMLTV channel's icon (its src), with a serializer in the form of its siblings'. */
@eh.e_2
public final class Icon {

	public String src;

	public Icon(int seen, String src) {
		this.src = (seen & 1) == 0 ? "" : src;
	}

	public String toString() {
		return "Icon(src=" + this.src + ")";
	}

	public int hashCode() {
		return this.src != null ? this.src.hashCode() : 0;
	}

	public boolean equals(Object object) {
		return this == object || (object instanceof Icon && f_2.a(this.src, ((Icon) object).src));
	}

	public static final class IconSerializer implements y_2 {
		public static final IconSerializer INSTANCE = new IconSerializer();
		public static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public final eh.b_2<?>[] d() {
			return new eh.b_2[]{s9.b_2.f0(d1_2.a)};
		}

		@Override
		public final void b(gh.d_2 encoder, Object obj) {
			Icon icon = (Icon) obj;
			ih.h_2 b = encoder.b(descriptor);
			if (b.A(descriptor) || !f_2.a(icon.src, "")) {
				b.q(descriptor, 0, d1_2.a, icon.src);
			}
			b.c(descriptor);
		}

		@Override
		public final Object e(gh.c decoder) {
			gh.a_2 b = decoder.b(descriptor);
			Object src = null;
			int seen = 0;
			for (int n = b.n(descriptor); n != -1; n = b.n(descriptor)) {
				if (n != 0) {
					throw new UnknownFieldException(n);
				}
				src = b.S(descriptor, 0, d1_2.a, src);
				seen |= 1;
			}
			b.c(descriptor);
			return new Icon(seen, (String) src);
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor a() {
			return descriptor;
		}

		@Override
		public final void c() {
		}

		private IconSerializer() {
		}

		static {
			descriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.xmltv.data.Icon", INSTANCE, 1);
			descriptor.addElement("src", true);
		}
	}
}
