/*
 * Holds one timed entry for a channel: its channel, date, start and end times, title and
 * description, plus a uuid, a profile id and a catch-up flag, all nullable. Equality, hashing and
 * toString cover all ten fields. The eight-argument constructor takes a bit mask that swaps chosen
 * arguments for defaults, and the no-argument constructor calls it with every bit set.
 */
package app.category;

import kotlin.jvm.internal.Intrinsics;

public final class Epg {
    public final Boolean isCatchUp;
    public final Long uuid;
    public final Long profileId;
    public final String channelId;
    public final String channelName;
    public final String date;
    public final org.threeten.bp.OffsetDateTime startTime;
    public final org.threeten.bp.OffsetDateTime endTime;
    public final String title;
    public final String description;

    @Override
    public String toString() {
        return "Epg(uuid=" + this.uuid + ", profileId=" + this.profileId + ", channelId=" + this.channelId + ", channelName=" + this.channelName + ", isCatchUp=" + this.isCatchUp + ", date=" + this.date + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", title=" + this.title + ", description=" + this.description + ")";
    }

    public Epg(Long uuid, Long profileId, String channelId, String channelName, Boolean isCatchUp, String date, org.threeten.bp.OffsetDateTime startTime, org.threeten.bp.OffsetDateTime endTime, String title, String description) {
        this.uuid = uuid;
        this.profileId = profileId;
        this.channelId = channelId;
        this.channelName = channelName;
        this.isCatchUp = isCatchUp;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
    }

    /**
     * Mask 1023 sets every bit from 1 to 512. That leaves uuid, profileId, date, startTime and
     * endTime null, makes channelId, channelName, title and description empty, and sets isCatchUp
     * to FALSE.
     */
    public Epg() {
        this(null, null, null, null, null, null, null, 1023);
    }


    /**
     * Each mask bit swaps one argument for a default: 2 sets profileId to null, 4 sets channelId
     * to "", 32, 64 and 128 set date, startTime and endTime to null, and 256 and 512 set title and
     * description to "". uuid is always null. channelName and isCatchUp take no argument: bit 8
     * gives "" (otherwise null) and bit 16 gives FALSE (otherwise null). For mask 6, profileId is
     * null, channelId is "", channelName and isCatchUp are null, and the other passed values are
     * kept.
     */
    public Epg(Long profileId, String channelId, String date, org.threeten.bp.OffsetDateTime startTime, org.threeten.bp.OffsetDateTime endTime, String title, String description, int mask) {
        this((Long) null, (mask & 2) != 0 ? null : profileId, (mask & 4) != 0 ? "" : channelId, (mask & 8) != 0 ? "" : null, (mask & 16) != 0 ? Boolean.FALSE : null, (mask & 32) != 0 ? null : date, (mask & 64) != 0 ? null : startTime, (mask & 128) != 0 ? null : endTime, (mask & 256) != 0 ? "" : title, (mask & 512) != 0 ? "" : description);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Epg)) {
            return false;
        }
        Epg epg = (Epg) obj;
        // Compares all ten fields with null-safe equality, so two entries holding null in the same
        // field still match there.
        if (!Intrinsics.areEqual(this.uuid, epg.uuid) || !Intrinsics.areEqual(this.profileId, epg.profileId) || !Intrinsics.areEqual(this.channelId, epg.channelId) || !Intrinsics.areEqual(this.channelName, epg.channelName) || !Intrinsics.areEqual(this.isCatchUp, epg.isCatchUp) || !Intrinsics.areEqual(this.date, epg.date) || !Intrinsics.areEqual(this.startTime, epg.startTime) || !Intrinsics.areEqual(this.endTime, epg.endTime) || !Intrinsics.areEqual(this.title, epg.title) || !Intrinsics.areEqual(this.description, epg.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all ten fields with a multiplier of 31, in the same order equals checks them, and
        // a null field adds 0; the uuid term is multiplied by 31 before profileId's hash is added.
        Long uuid = this.uuid;
        int descriptionHash = 0;
        int uuidHash = (uuid == null ? 0 : uuid.hashCode()) * 31;
        Long profileId = this.profileId;
        int profileIdHash = profileId == null ? 0 : profileId.hashCode();
        String channelId = this.channelId;
        int channelIdHash = channelId == null ? 0 : channelId.hashCode();
        String channelName = this.channelName;
        int channelNameHash = channelName == null ? 0 : channelName.hashCode();
        Boolean isCatchUp = this.isCatchUp;
        int isCatchUpHash = isCatchUp == null ? 0 : isCatchUp.hashCode();
        String date = this.date;
        int dateHash = date == null ? 0 : date.hashCode();
        org.threeten.bp.OffsetDateTime startTime = this.startTime;
        int startTimeHash = startTime == null ? 0 : startTime.hashCode();
        org.threeten.bp.OffsetDateTime endTime = this.endTime;
        int endTimeHash = endTime == null ? 0 : endTime.hashCode();
        String title = this.title;
        int titleHash = title == null ? 0 : title.hashCode();
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return ((((((((uuidHash + profileIdHash) * 31 + channelIdHash) * 31 + channelNameHash) * 31 + isCatchUpHash) * 31 + dateHash) * 31 + startTimeHash) * 31 + endTimeHash) * 31 + titleHash) * 31 + descriptionHash;
    }
}
