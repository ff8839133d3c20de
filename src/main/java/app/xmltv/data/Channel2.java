package app.xmltv.data;

import hh.d1_2;
import hh.y_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import pg.f_2;

@eh.e_2
public final class Channel2 {

	public String displayName;
	public Icon icon;
	public String channelId;

	public static final int VERSION = 0;

	static {
		new ChannelMarker(0);
	}

	/**
	 * Decoder constructor. Bit 1 means displayName was read, bit 2 icon, bit 4 channelId. Example:
	 * seen 5 keeps displayName and channelId and leaves icon null.
	 */
	public Channel2(int seen,String displayName, Icon icon, String channelId) {
		if (0 != (seen & 0)) {
			s9.b_2.F0(seen, 0, Channel2.ChannelSerializer.descriptor);
			throw null;
		}
		if ((seen & 1) == 0) {
			this.displayName = "";
		}
		else {
			this.displayName = displayName;
		}

		if ((seen & 2) == 0) {
			this.icon = null;
		}
		else {
			this.icon =icon;
		}

		if ((seen & 4) == 0) {
			this.channelId = "";
		}
		else {
			this.channelId = channelId;
		}

	}

	public Channel2() {
		this.displayName = "";
		this.icon = null;
		this.channelId = "";

	}

	/**
	 * The int argument is ignored; this gives the same result as the no-arg constructor.
	 */
	public Channel2 (int i)  {
		this();
	}

	public final static class ChannelMarker {
		private ChannelMarker() {
		}

		public ChannelMarker(int i) {
			this();
		}
	}

	@org.jetbrains.annotations.NotNull
	public String toString() {
		return "Channel(displayName=" + this.displayName + ", icon=" + this.icon + ", id=" + this.channelId + ")";
	}

	/**
	 * Computes (31*h(displayName)+h(icon))*31+h(channelId), with null counting as 0. Example: two
	 * empty strings and a null icon hash to 0.
	 */
	public int hashCode() {
		String str = this.displayName;
		int hashCode = 0;
		int hashCode2 = (str != null ? str.hashCode() : 0) * 31;
		Icon icon = this.icon;
		int hashCode3 = (hashCode2 + (icon != null ? icon.hashCode() : 0)) * 31;
		String str2 = this.channelId;
		if (str2 != null) {
			hashCode = str2.hashCode();
		}
		return hashCode3 + hashCode;
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Channel2)) {
			return false;
		}
		Channel2 channel2 = (Channel2) object;
		if (!f_2.a(this.displayName, channel2.displayName)) {
			return false;
		}
		if (!f_2.a(this.icon, channel2.icon)) {
			return false;
		}
		if (!f_2.a(this.channelId, channel2.channelId)) {
			return false;
		}
		return true;
	}

	public static final class ChannelSerializer implements y_2 {
		public static final ChannelSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public final eh.b_2<?>[] d() {
			// Index order is displayName, icon, channelId; the icon entry uses
			// Icon.IconSerializer.
			return new eh.b_2[]{s9.b_2.f0(d1_2.a), s9.b_2.f0(Icon.IconSerializer.INSTANCE), s9.b_2.f0(d1_2.a)};
		}

		@Override
		public final void b(gh.d_2 encoder, Object obj) {
			Channel2 channel2 = (Channel2) obj;
			f_2.f("encoder", encoder);
			f_2.f("value", channel2);
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
			ih.h_2 b = encoder.b(pluginGeneratedSerialDescriptor);
			int i = Channel2.VERSION;
			f_2.f("output", b);
			f_2.f("serialDesc", pluginGeneratedSerialDescriptor);

			if ( b.A(pluginGeneratedSerialDescriptor) || !f_2.a(channel2.displayName, "")) {
				b.q(pluginGeneratedSerialDescriptor, 0, d1_2.a, channel2.displayName);
			}
			// icon is written only when it is non-null, unless b.A returns true. A missing icon
			// decodes back to null.
			if (b.A(pluginGeneratedSerialDescriptor) || channel2.icon != null) {
				b.q(pluginGeneratedSerialDescriptor, 1, Icon.IconSerializer.INSTANCE, channel2.icon);
			}
			if ( b.A(pluginGeneratedSerialDescriptor) || !f_2.a(channel2.channelId, "")) {
				b.q(pluginGeneratedSerialDescriptor, 2, d1_2.a, channel2.channelId);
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
			Object obj3 = null;
			int i = 0;
			// Collects each index into its own slot and sets bit 1, 2 or 4 in i. Index 2 is
			// handled by the last branch, and anything other than 0 to 2 throws
			// UnknownFieldException.
			while (z) {
				int n = b.n(pluginGeneratedSerialDescriptor);
				if (n == -1) {
					z = false;
				} else if (n == 0) {
					obj2 = b.S(pluginGeneratedSerialDescriptor, 0, d1_2.a, obj2);
					i |= 1;
				} else if (n == 1) {
					obj = b.S(pluginGeneratedSerialDescriptor, 1, Icon.IconSerializer.INSTANCE, obj);
					i |= 2;
				} else if (n != 2) {
					throw new UnknownFieldException(n);
				} else {
					obj3 = b.S(pluginGeneratedSerialDescriptor, 2, d1_2.a, obj3);
					i |= 4;
				}
			}

			b.c(pluginGeneratedSerialDescriptor);
			return new Channel2(i, (String) obj2, (Icon) obj, (String)obj3);
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor a() {
			return descriptor;
		}

		@Override
		public final void c() {
		}

		private ChannelSerializer() {
		}

		static {
			ChannelSerializer channelSerializer = new ChannelSerializer();
			INSTANCE = channelSerializer;
			// The third element is named "id", not channelId. Encoded data and toString both use
			// that name, so renaming the field leaves the format unchanged.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.xmltv.data.Channel", channelSerializer, 3);
				pluginGeneratedSerialDescriptor.addElement("displayName", true);
				pluginGeneratedSerialDescriptor.addElement("icon", true);
				pluginGeneratedSerialDescriptor.addElement("id", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

	}
}
