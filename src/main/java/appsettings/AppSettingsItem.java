/*
 * Immutable settings entry holding nullable icon, name, value and explanation integers, a value
 * type string and class, and a list of SettingOption choices. All fields are set once in the mask
 * constructor, where each set bit swaps the passed argument for a default. The no-argument
 * constructor sets every bit, so all of its fields get defaults. equals, hashCode and toString
 * each cover the same eight fields in declaration order.
 */
package appsettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import option.SettingOption;

public final class AppSettingsItem {
    /**
     * Not a constructor argument: it is Boolean.FALSE when mask bit 1 is set and null otherwise.
     */
    public final Boolean hasSubMenu;
    public final Integer iconDrawableId;
    public final Integer name;
    public final Integer value;
    public final String valueType;
    /**
     * Both constructors leave this null, so it takes part in equals and hashCode only as null.
     */
    public final Class<?> valueTypeClass;
    public final List<SettingOption> valueList;
    public final Integer explanation;

    /**
     * Prints all eight fields in declaration order, nulls included; valueList appears through its
     * own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsItem(hasSubMenu=");
        sb.append(this.hasSubMenu);
        sb.append(", iconDrawableId=");
        sb.append(this.iconDrawableId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", valueType=");
        sb.append(this.valueType);
        sb.append(", valueTypeClass=");
        sb.append(this.valueTypeClass);
        sb.append(", valueList=");
        sb.append(this.valueList);
        sb.append(", explanation=");
        sb.append(this.explanation);
        sb.append(")");
        return sb.toString();
    }

    public AppSettingsItem() {
        // 255 sets bits 1 through 128, giving hasSubMenu FALSE, iconDrawableId, name, value and
        // explanation 0, valueType an empty string and valueList a new empty ArrayList.
        this(null, null, null, null, null, null, 255);
    }

    /** Each set bit of mask replaces the matching argument with its default value. */
    public AppSettingsItem(Integer iconDrawableId, Integer name, Integer value, String valueType, List<SettingOption> valueList, Integer explanation, int mask) {
        // Bits follow declaration order: 1, 2, 4, 8, 16, then 64 and 128; bit 32 lines up with
        // valueTypeClass, which no bit changes. Example: mask 6 sets iconDrawableId and name to 0,
        // leaves hasSubMenu null and keeps the other arguments as passed.
        this.hasSubMenu = (mask & 1) != 0 ? Boolean.FALSE : null;
        this.iconDrawableId = (mask & 2) != 0 ? Integer.valueOf(0) : iconDrawableId;
        this.name = (mask & 4) != 0 ? Integer.valueOf(0) : name;
        this.value = (mask & 8) != 0 ? Integer.valueOf(0) : value;
        this.valueType = (mask & 16) != 0 ? "" : valueType;
        this.valueTypeClass = null;
        // Each defaulted item gets its own new list, so two default items hold separate lists that
        // still compare equal.
        this.valueList = (mask & 64) != 0 ? new ArrayList<>() : valueList;
        this.explanation = (mask & 128) != 0 ? Integer.valueOf(0) : explanation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSettingsItem)) {
            return false;
        }
        AppSettingsItem appSettingsItem = (AppSettingsItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        if (!Intrinsics.areEqual(this.hasSubMenu, appSettingsItem.hasSubMenu) || !Intrinsics.areEqual(this.iconDrawableId, appSettingsItem.iconDrawableId) || !Intrinsics.areEqual(this.name, appSettingsItem.name) || !Intrinsics.areEqual(this.value, appSettingsItem.value) || !Intrinsics.areEqual(this.valueType, appSettingsItem.valueType) || !Intrinsics.areEqual(this.valueTypeClass, appSettingsItem.valueTypeClass) || !Intrinsics.areEqual(this.valueList, appSettingsItem.valueList) || !Intrinsics.areEqual(this.explanation, appSettingsItem.explanation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Boolean hasSubMenu = this.hasSubMenu;
        int explanationHash = 0;
        // Standard 31-multiplier chain over the fields in equals order, with null counting as 0;
        // int overflow wraps. Every field that equals compares is folded in, so equal items give
        // equal hashes.
        int hasSubMenuHash = (hasSubMenu != null ? hasSubMenu.hashCode() : 0) * 31;
        Integer iconDrawableId = this.iconDrawableId;
        int iconDrawableIdHash = (hasSubMenuHash + (iconDrawableId != null ? iconDrawableId.hashCode() : 0)) * 31;
        Integer name = this.name;
        int nameHash = (iconDrawableIdHash + (name != null ? name.hashCode() : 0)) * 31;
        Integer value = this.value;
        int valueHash = (nameHash + (value != null ? value.hashCode() : 0)) * 31;
        String valueType = this.valueType;
        int valueTypeHash = (valueHash + (valueType != null ? valueType.hashCode() : 0)) * 31;
        Class<?> valueTypeClass = this.valueTypeClass;
        int valueTypeClassHash = (valueTypeHash + (valueTypeClass != null ? valueTypeClass.hashCode() : 0)) * 31;
        List<SettingOption> valueList = this.valueList;
        int valueListHash = (valueTypeClassHash + (valueList != null ? valueList.hashCode() : 0)) * 31;
        Integer explanation = this.explanation;
        if (explanation != null) {
            explanationHash = explanation.hashCode();
        }
        // explanation is added last without a trailing multiply, which ends the chain.
        return valueListHash + explanationHash;
    }
}
