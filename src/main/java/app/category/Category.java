/*
 * Value object for a category: equals and hashCode cover all eleven fields in one fixed order, and
 * toString lists them. Two mask-driven paths build instances. The masked constructor swaps chosen
 * arguments for fixed defaults, and copy takes chosen fields from an existing category while the
 * rest become null or take the new lock and hide. The same bit stands for the same field in both,
 * from 1 for uuid up to 1024 for created.
 */
package app.category;

import com.jalvavia.tvmanager.data.CategoryType;

import kotlin.jvm.internal.Intrinsics;

/**
 * The final fields cannot change after construction, so changing one of them means building a new
 * instance, for example through copy.
 */
public final class Category {
    /**
     * categoryId, lock and hide stay mutable yet feed equals and hashCode, so changing them while
     * the object sits in a hash set or map breaks lookup.
     */
    public String categoryId;
    public Boolean lock;
    /**
     * null, TRUE and FALSE are three distinct values for equals; CategoryAdapter treats only TRUE
     * as hidden.
     */
    public Boolean hide;
    public final Boolean created;
    public final Long uuid;
    public final String profileId;
    public final Integer number;
    public final String name;
    public final String alias;
    public final CategoryType type;
    public final Boolean censored;

    @Override
    public String toString() {
        // categoryId is printed under the label "id", and a null field prints as "null".
        return "Category(uuid=" + this.uuid + ", id=" + this.categoryId + ", profileId=" + this.profileId + ", number=" + this.number + ", name=" + this.name + ", alias=" + this.alias + ", type=" + this.type + ", censored=" + this.censored + ", lock=" + this.lock + ", hide=" + this.hide + ", created=" + this.created + ")";
    }

    /**
     * The arguments follow the order in which equals compares the fields and hashCode folds them.
     */
    public Category(Long uuid, String categoryId, String profileId, Integer number, String name, String alias, CategoryType categoryType, Boolean censored, Boolean lock, Boolean hide, Boolean created) {
        // Only type is required to be non-null; any other field may be null, and equals and
        // hashCode treat null as an ordinary value.
        Intrinsics.checkNotNullParameter(categoryType, "type");
        this.uuid = uuid;
        this.categoryId = categoryId;
        this.profileId = profileId;
        this.number = number;
        this.name = name;
        this.alias = alias;
        this.type = categoryType;
        this.censored = censored;
        this.lock = lock;
        this.hide = hide;
        this.created = created;
    }

    /**
     * Each set mask bit swaps its argument for a fixed default: 2 gives the literal text "null",
     * 4, 16 and 32 give "", 8 gives 0, and 128 to 1024 give FALSE. Bits 1 and 64 are never read,
     * so uuid is always null and type always comes from the argument. Example: 1569 =
     * 1024+512+32+1 forces created and hide to FALSE and alias to "".
     */
    public Category(String categoryId, String profileId, Integer number, String name, String alias, CategoryType categoryType, Boolean censored, Boolean lock, Boolean hide, Boolean created, int mask) {
        // With mask 0 every argument passes through unchanged.
        this((Long) null, (mask & 2) != 0 ? "null" : categoryId, (mask & 4) != 0 ? "" : profileId, (mask & 8) != 0 ? Integer.valueOf(0) : number, (mask & 16) != 0 ? "" : name, (mask & 32) != 0 ? "" : alias, categoryType, (mask & 128) != 0 ? Boolean.FALSE : censored, (mask & 256) != 0 ? Boolean.FALSE : lock, (mask & 512) != 0 ? Boolean.FALSE : hide, (mask & 1024) != 0 ? Boolean.FALSE : created);
    }

    /**
     * Here a set bit keeps the source's field and a clear bit yields null, except lock and hide,
     * which then take newLock and newHide. Bit 64 must be set, or type becomes null and the check
     * below throws.
     */
    public static Category copy(Category category, Boolean newLock, Boolean newHide, int mask) {
        // E.g. mask 2047 copies every field and ignores newLock and newHide, while 1791 = 2047 -
        // 256 copies all but lock, which takes newLock.
        Long uuid = (mask & 1) != 0 ? category.uuid : null;
        String categoryId = (mask & 2) != 0 ? category.categoryId : null;
        String profileId = (mask & 4) != 0 ? category.profileId : null;
        Integer number = (mask & 8) != 0 ? category.number : null;
        String name = (mask & 16) != 0 ? category.name : null;
        String alias = (mask & 32) != 0 ? category.alias : null;
        CategoryType categoryType = (mask & 64) != 0 ? category.type : null;
        Boolean censored = (mask & 128) != 0 ? category.censored : null;
        // With bit 256 clear, lock takes newLock even when newLock is null; hide and bit 512
        // behave the same way.
        Boolean lock = (mask & 256) != 0 ? category.lock : newLock;
        Boolean hide = (mask & 512) != 0 ? category.hide : newHide;
        Boolean created = (mask & 1024) != 0 ? category.created : null;
        // Makes a null category throw even when no mask bit caused a field read above.
        category.getClass();
        Intrinsics.checkNotNullParameter(categoryType, "type");
        return new Category(uuid, categoryId, profileId, number, name, alias, categoryType, censored, lock, hide, created);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips all field comparisons when an object is compared with itself.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and since the class is final no subclass can make equals
        // asymmetric.
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        // type is compared by identity, which is exact for enum constants; the other fields go
        // through null-tolerant equality.
        if (!Intrinsics.areEqual(this.uuid, category.uuid) || !Intrinsics.areEqual(this.categoryId, category.categoryId) || !Intrinsics.areEqual(this.profileId, category.profileId) || !Intrinsics.areEqual(this.number, category.number) || !Intrinsics.areEqual(this.name, category.name) || !Intrinsics.areEqual(this.alias, category.alias) || this.type != category.type || !Intrinsics.areEqual(this.censored, category.censored) || !Intrinsics.areEqual(this.lock, category.lock) || !Intrinsics.areEqual(this.hide, category.hide) || !Intrinsics.areEqual(this.created, category.created)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long uuid = this.uuid;
        // Equal objects give equal hashes, since both methods use the same fields and a null field
        // adds 0. E.g. with every field null except type, the result is type.hashCode() * 31^4,
        // with int overflow wrapping.
        int createdHash = 0;
        int uuidHash = (uuid == null ? 0 : uuid.hashCode()) * 31;
        String categoryId = this.categoryId;
        int categoryIdHash = categoryId == null ? 0 : categoryId.hashCode();
        String profileId = this.profileId;
        int profileIdHash = profileId == null ? 0 : profileId.hashCode();
        Integer number = this.number;
        int numberHash = number == null ? 0 : number.hashCode();
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        String alias = this.alias;
        // Hashed without a null check because the constructor rejects a null type.
        int typeHash = this.type.hashCode();
        Boolean censored = this.censored;
        int censoredHash = censored == null ? 0 : censored.hashCode();
        Boolean lock = this.lock;
        int lockHash = lock == null ? 0 : lock.hashCode();
        Boolean hide = this.hide;
        int hideHash = hide == null ? 0 : hide.hashCode();
        Boolean created = this.created;
        if (created != null) {
            createdHash = created.hashCode();
        }
        // Fields fold in with multiplier 31 in the same order equals compares them: uuid,
        // categoryId, profileId, number, name, alias, type, censored, lock, hide, created.
        return ((((((((((((((((profileIdHash + ((categoryIdHash + uuidHash) * 31)) * 31) + numberHash) * 31) + nameHash) * 31) + (alias == null ? 0 : alias.hashCode())) * 31) + typeHash) * 31) + censoredHash) * 31) + lockHash) * 31) + hideHash) * 31) + createdHash;
    }
}
