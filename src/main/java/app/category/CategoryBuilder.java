/*
 * Builds the ordered category list for a profile: three built-in entries chosen by the category
 * type, then the server's categories converted one by one. createCategories picks the built-ins,
 * either through createDefaults or inline, and then appends each toCategory result numbered from
 * 1. Built-ins therefore carry negative numbers and always come before server entries. A
 * LinkedHashSet keeps insertion order until the result is copied into a List.
 */
package app.category;

import com.jalvavia.tvmanager.data.CategoryType;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryBuilder {


    /**
     * Returns a new set each call, holding the three built-ins for ordinal 0 numbered -3, -2, -1
     * in that order, so callers may add to it.
     */
    public static final LinkedHashSet<Category> createDefaults(String profileId, CategoryType categoryType) {
        LinkedHashSet<Category> defaults = new LinkedHashSet<>();
        Boolean falseValue = Boolean.FALSE;
        defaults.add(new Category("-3", profileId, Integer.valueOf(-3), "All", null, categoryType, falseValue, falseValue, null, null, 1569));

        defaults.add(new Category("-2", profileId, Integer.valueOf(-2), "Favourites", null, categoryType, falseValue, falseValue, null, Boolean.TRUE, 545));
        defaults.add(new Category("-1", profileId, Integer.valueOf(-1), "History", null, categoryType, falseValue, falseValue, null, null, 1569));
        return defaults;
    }

    /**
     * Dispatches on the enum's ordinal, so reordering the CategoryType constants changes which
     * built-ins each type gets; any ordinal above 2 throws NoWhenBranchMatchedException.
     */
    public static final List<Category> createCategories(String profileId, List<com.jalvavia.xstream.api.model.category.Category> serverCategories, CategoryType categoryType) {
        AbstractCollection<Category> collection;
        switch (categoryType.ordinal()) {
            case 0:
                collection = createDefaults(profileId, categoryType);
                break;
            case 1:
                LinkedHashSet<Category> seriesDefaults = new LinkedHashSet<>();
                Boolean seriesFalse = Boolean.FALSE;
                // Here and for ordinal 2 the "All" entry's id is "*" rather than a negative
                // string, while its number (-6 here, -9 below) stays negative.
                seriesDefaults.add(new Category("*", profileId, Integer.valueOf(-6), "All", null, categoryType, seriesFalse, seriesFalse, null, Boolean.TRUE, 545));
                seriesDefaults.add(new Category("-5", profileId, Integer.valueOf(-5), "Favourites", null, categoryType, seriesFalse, seriesFalse, null, Boolean.TRUE, 545));
                seriesDefaults.add(new Category("-4", profileId, Integer.valueOf(-4), "History", null, categoryType, seriesFalse, seriesFalse, null, null, 1569));
                collection = seriesDefaults;
                break;
            case 2:
                LinkedHashSet<Category> channelDefaults = new LinkedHashSet<>();
                Boolean channelFalse = Boolean.FALSE;
                channelDefaults.add(new Category("*", profileId, Integer.valueOf(-9), "All ", null, categoryType, channelFalse, channelFalse, null, Boolean.TRUE, 545));
                channelDefaults.add(new Category("-8", profileId, Integer.valueOf(-8), "Favourites", null, categoryType, channelFalse, channelFalse, null, Boolean.TRUE, 545));
                channelDefaults.add(new Category("-7", profileId, Integer.valueOf(-7), "History", null, categoryType, channelFalse, channelFalse, null, null, 1569));
                collection = channelDefaults;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Server entries are numbered from 1 in list order, so the first gets 1 and the third gets
        // 3.
        int index = 0;

        for (com.jalvavia.xstream.api.model.category.Category item : serverCategories) {
            int number = index + 1;
            // index only goes negative once the int counter wraps past Integer.MAX_VALUE, and that
            // case throws before a wrong number is used.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            // LinkedHashSet.add ignores an element equal to one already held, so a server entry
            // equal to an earlier one under Category's equals is dropped, though its number is
            // still used up.
            collection.add(toCategory(profileId, item, number, categoryType));
            index = number;
        }

        // Copies the set into a List in the insertion order built above.
        return CollectionsKt.toList(collection);
    }


    /**
     * A null category fails the Intrinsics check; profileId is passed through unchecked.
     */
    public static final Category toCategory(String profileId, com.jalvavia.xstream.api.model.category.Category category, int number, CategoryType categoryType) {
        Intrinsics.checkNotNullParameter(category, "category");

        // The flag set in two positions is TRUE when the name contains "Adult" or "Sex" ignoring
        // case (for example "SEXY Hits" or "adult docs"), FALSE for a name like "Sports", and null
        // when the name is null; the name itself is also passed twice.
        return new Category(category.id, profileId, Integer.valueOf(number), category.name, category.name, categoryType, category.name != null ? Boolean.valueOf(kotlin.text.StringsKt.contains(category.name, "Adult", true) || kotlin.text.StringsKt.contains(category.name, "Sex", true)) : null, category.name != null ? Boolean.valueOf(kotlin.text.StringsKt.contains(category.name, "Adult", true) || kotlin.text.StringsKt.contains(category.name, "Sex", true)) : null, Boolean.FALSE, Boolean.FALSE, 1);
    }

    public static final class CategoryTypeMapping {

        static {
            // Maps ordinals 0, 1 and 2 to 1, 2 and 3 in a local array built once, when the class
            // is initialized.
            int[] mapping = new int[CategoryType.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;

        }
    }
}
