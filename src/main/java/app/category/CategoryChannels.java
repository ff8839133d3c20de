/*
 * Pairs one category with its channel list in final fields, with equality, hashing and toString
 * covering both.
 */
package app.category;

import com.jalvavia.tvmanager.data.Channel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryChannels {
    public final Category category;
    public final List<Channel> channels;

    /**
     * Passing null for either argument throws from the Intrinsics check, so neither field is ever
     * null.
     */
    public CategoryChannels(Category category, List<Channel> channels) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.category = category;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryChannels)) {
            return false;
        }
        CategoryChannels categoryChannels = (CategoryChannels) obj;
        if (!Intrinsics.areEqual(this.category, categoryChannels.category) || !Intrinsics.areEqual(this.channels, categoryChannels.channels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Takes the category hash times 31 plus the channel list hash, matching equals, which
        // compares the same two fields.
        return this.channels.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CategoryChannels(category=" + this.category + ", channels=" + this.channels + ")";
    }
}
