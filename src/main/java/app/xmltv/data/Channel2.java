/*
 * Holds one channel record: display name, icon and channel id, with a kotlinx.serialization
 * serializer. ChannelSerializer leaves out any field equal to its default, "" for the strings and
 * null for icon, unless the encoder asks for defaults; it delegates the icon to
 * Icon.IconSerializer. Decoding gathers fields in any order and notes each one in a bit mask. The
 * bit-mask constructor then restores the defaults for absent fields. The last element's serial
 * name is "id", so channelId appears as id in encoded data.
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
public final class Channel2 {

	/**
	 * The fields are public and mutable, and any of them can be null after decoding, because every
	 * element is read as nullable.
	 */
	public String displayName;
	public Icon icon;
	public String channelId;

	public static final int VERSION = 0;

	static {
		new ChannelMarker(0);
	}

	/**
	 * Bits 1, 2 and 4 of seen stand for displayName, icon and channelId. For example, seen = 5
	 * keeps displayName and channelId from the arguments and leaves icon null.
	 */
	public Channel2(int seen,String displayName, Icon icon, String channelId) {
		if (0 != (seen & 0)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 0, Channel2.ChannelSerializer.descriptor);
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

	/**
	 * These match the values the serializer skips: "" for both strings and no icon.
	 */
	public Channel2() {
		this.displayName = "";
		this.icon = null;
		this.channelId = "";

	}

	/**
	 * The int is ignored; the defaults are those of Channel2().
	 */
	public Channel2 (int unused)  {
		this();
	}

	public final static class ChannelMarker {
		private ChannelMarker() {
		}

		public ChannelMarker(int marker) {
			this();
		}
	}

	@org.jetbrains.annotations.NotNull
	public String toString() {
		// Labels channelId as id, matching its serial name.
		return "Channel(displayName=" + this.displayName + ", icon=" + this.icon + ", id=" + this.channelId + ")";
	}

	public int hashCode() {
		String displayName = this.displayName;
		int channelIdHash = 0;
		int result = (displayName != null ? displayName.hashCode() : 0) * 31;
		Icon icon = this.icon;
		// Folds the hashes as ((displayName × 31) + icon) × 31 + channelId, counting null as 0, in
		// the same field order that equals compares.
		int hash = (result + (icon != null ? icon.hashCode() : 0)) * 31;
		String channelId = this.channelId;
		if (channelId != null) {
			channelIdHash = channelId.hashCode();
		}
		return hash + channelIdHash;
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Channel2)) {
			return false;
		}
		Channel2 channel2 = (Channel2) object;
		if (!Intrinsics.areEqual(this.displayName, channel2.displayName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.icon, channel2.icon)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.channelId, channel2.channelId)) {
			return false;
		}
		return true;
	}

	public static final class ChannelSerializer implements GeneratedSerializer {
		public static final ChannelSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public final KSerializer<?>[] childSerializers() {
			// The order matches the descriptor: displayName string, Icon, id string, each wrapped
			// as nullable.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Icon.IconSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {
			Channel2 channel2 = (Channel2) value;
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(channel2, "value");
			PluginGeneratedSerialDescriptor serialDesc = descriptor;
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

			// displayName is skipped only when it equals "". A null displayName is written as an
			// explicit null.
			if ( output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(channel2.displayName, "")) {
				output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, channel2.displayName);
			}
			// icon is written only when it is non-null, unless output.shouldEncodeElementDefault returns true. A missing icon
			// decodes back to null.
			if (output.shouldEncodeElementDefault(serialDesc, 0) || channel2.icon != null) {
				output.encodeNullableSerializableElement(serialDesc, 1, Icon.IconSerializer.INSTANCE, channel2.icon);
			}
			if ( output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(channel2.channelId, "")) {
				output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, channel2.channelId);
			}
			output.endStructure(serialDesc);
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			PluginGeneratedSerialDescriptor serialDesc = descriptor;

			CompositeDecoder input = decoder.beginStructure(serialDesc);

			Object icon = null;
			// The result of decodeSequentially is discarded, so the loop below always drives
			// decoding.
			input.decodeSequentially();
			boolean reading = true;
			Object displayName = null;
			Object channelId = null;
			int seen = 0;
			// Collects each index into its own slot and sets bit 1, 2 or 4 in seen. Index 2 is
			// handled by the last branch, and anything other than 0 to 2 throws
			// UnknownFieldException.
			while (reading) {
				int index = input.decodeElementIndex(serialDesc);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					displayName = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, displayName);
					seen |= 1;
				} else if (index == 1) {
					icon = input.decodeNullableSerializableElement(serialDesc, 1, Icon.IconSerializer.INSTANCE, icon);
					seen |= 2;
				} else if (index != 2) {
					throw new UnknownFieldException(index);
				} else {
					channelId = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, channelId);
					seen |= 4;
				}
			}

			input.endStructure(serialDesc);
			// The constructor gives unseen fields their defaults, so the null locals for them
			// never reach the object.
			return new Channel2(seen, (String) displayName, (Icon) icon, (String)channelId);
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return descriptor;
		}

		private ChannelSerializer() {
		}

		static {
			ChannelSerializer serializer = new ChannelSerializer();
			INSTANCE = serializer;
			// Three elements in the order displayName, icon, id. Indices 0, 1 and 2 in serialize,
			// deserialize and childSerializers() all depend on this order.
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalvavia.xmltv.data.Channel", serializer, 3);
				// Each element is flagged optional with true, so its absence on input is allowed
				// and its default applies.
				serialDesc.addElement("displayName", true);
				serialDesc.addElement("icon", true);
				serialDesc.addElement("id", true);
			descriptor = serialDesc;
		}

	}
}
