package app.xmltv.data;

import hh.d1_2;
import hh.y_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import pg.f_2;

@eh.e_2
public final class Credits {
	public String director;
	public List<String> actor;
	public static final int VERSION = 0;

	static {
		new CreditsMarker(0);
	}

	/**
	 * Decoder constructor. Bit 1 means director was read and bit 2 means actor was read. Each
	 * absent actor gets its own new ArrayList, so instances never share a default list.
	 */
	public Credits(int seen, String director, List actor) {
		if (0 != (seen & 0)) {
			s9.b_2.F0(seen, 0, Credits.CreditsSerializer.descriptor);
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

	public Credits() {
		ArrayList<String> list = new ArrayList<>();
		this.director = "";
		this.actor = list;
	}

	/**
	 * The argument is ignored; this gives the same result as the no-arg constructor.
	 */
	public Credits(Object o) {
		this();
	}


	public final static class CreditsMarker {
		private CreditsMarker() {
		}

		public CreditsMarker(int i) {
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
		if (!f_2.a(this.director, credits.director)) {
			return false;
		}
		if (!f_2.a(this.actor, credits.actor)) {
			return false;
		}
		return true;
	}

	/**
	 * Computes 31*h(director)+h(actor), with null counting as 0. Example: director "" and an empty
	 * actor list give 1, since an empty List hashes to 1.
	 */
	public int hashCode() {
		String str = this.director;
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		List<String> list = this.actor;
		return hashCode + (list != null ? list.hashCode() : 0);
	}

	public String toString() {
		return "Credits(director=" + this.director + ", actor=" + this.actor + ")";
	}

	public static final class CreditsSerializer implements y_2 {
		public static final CreditsSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public final eh.b_2<?>[] d() {
			// Index 0 is director with d1_2.a. Index 1 is actor, with d1_2.a wrapped in hh.e_2.
			return new eh.b_2[]{s9.b_2.f0(d1_2.a), s9.b_2.f0(new hh.e_2(d1_2.a,0))};
		}

		@Override
		public final void b(gh.d_2 encoder, Object obj) {
			Credits credits = (Credits) obj;
			f_2.f("encoder", encoder);
			f_2.f("value", credits);
			PluginGeneratedSerialDescriptor a = descriptor;
			ih.h_2 b = encoder.b(a);
			int i = Credits.VERSION;

			f_2.f("output", b);
			f_2.f("serialDesc", a);

			if (b.A(a) || !f_2.a(credits.director, "")) {
				b.q(a, 0, d1_2.a, credits.director);
			}
			// The comparison uses List equality, so any empty actor list is skipped unless b.A
			// returns true, and it decodes back to an empty ArrayList.
			if (b.A(a) || !f_2.a(credits.actor, new ArrayList())) {
				b.q(a, 1, new hh.e_2(d1_2.a,0), credits.actor);
			}
			b.c(a);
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
			// Indices 0 and 1 set bits 1 and 2 of i2. Any other index throws, and -1 ends the
			// loop.
			while (z) {
				int n = b.n(pluginGeneratedSerialDescriptor);
				if (n == -1) {
					z = false;
				} else if (n == 0) {
					obj2 = b.S(pluginGeneratedSerialDescriptor, 0, d1_2.a, obj2);
					i2 |= 1;
				} else if (n == 1) {
					obj = b.S(pluginGeneratedSerialDescriptor, 1, new hh.e_2(d1_2.a,0), obj);
					i2 |= 2;
				} else {
					throw new UnknownFieldException(n);
				}
			}
			b.c(pluginGeneratedSerialDescriptor);
			return new Credits(i2, (String) obj2, (List) obj);
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor a() {
			return descriptor;
		}

		@Override
		public final void c() {
		}

		private CreditsSerializer() {
		}

		static {
			CreditsSerializer creditsSerializer = new CreditsSerializer();
			INSTANCE = creditsSerializer;
			// The order of the l calls fixes director as index 0 and actor as index 1. Reordering
			// them breaks the encoder and decoder branches.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.xmltv.data.Credits", creditsSerializer, 2);
				pluginGeneratedSerialDescriptor.addElement("director", true);
				pluginGeneratedSerialDescriptor.addElement("actor", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}
	}
}
