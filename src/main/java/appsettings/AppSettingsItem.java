package appsettings;

import java.util.ArrayList;
import java.util.List;

import util.Checks;

import option.Category2;

/**
 * Equality, hash and string form cover all eight fields, valueTypeClass included.
 */
public final class AppSettingsItem {
    public final Boolean hasSubMenu;
    public final Integer iconDrawableId;
    public final Integer name;
    public final Integer value;
    public final String valueType;
    public final Class<?> valueTypeClass;
    public final List<Category2> valueList;
    public final Integer explanation;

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

    /**
     * Mask 255 sets every default bit. The result has hasSubMenu FALSE, all Integer fields 0,
     * valueType empty, valueList a new empty list and valueTypeClass null.
     */
    public AppSettingsItem() {
        this(null, null, null, null, null, null, 255);
    }

    /** Each set bit of mask replaces the matching argument with its default value. */
    public AppSettingsItem(Integer iconDrawableId, Integer name, Integer value, String valueType, List<Category2> valueList, Integer explanation, int mask) {
        // hasSubMenu has no argument, so only bit 1 decides it: FALSE when set, otherwise null.
        // For example, mask 6 (2 plus 4) replaces only iconDrawableId and name with 0 and keeps
        // the other arguments.
        this.hasSubMenu = (mask & 1) != 0 ? Boolean.FALSE : null;
        this.iconDrawableId = (mask & 2) != 0 ? Integer.valueOf(0) : iconDrawableId;
        this.name = (mask & 4) != 0 ? Integer.valueOf(0) : name;
        this.value = (mask & 8) != 0 ? Integer.valueOf(0) : value;
        this.valueType = (mask & 16) != 0 ? "" : valueType;
        // valueTypeClass is null whatever the mask or arguments are.
        this.valueTypeClass = null;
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
        // Any field added here must also go into hashCode, or equal items could hash differently.
        if (!Checks.areEqual(this.hasSubMenu, appSettingsItem.hasSubMenu) || !Checks.areEqual(this.iconDrawableId, appSettingsItem.iconDrawableId) || !Checks.areEqual(this.name, appSettingsItem.name) || !Checks.areEqual(this.value, appSettingsItem.value) || !Checks.areEqual(this.valueType, appSettingsItem.valueType) || !Checks.areEqual(this.valueTypeClass, appSettingsItem.valueTypeClass) || !Checks.areEqual(this.valueList, appSettingsItem.valueList) || !Checks.areEqual(this.explanation, appSettingsItem.explanation)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields in the same order as equals, with 31 as multiplier and 0 for a null
     * field.
     */
    public final int hashCode() {
        Boolean bool = this.hasSubMenu;
        int i = 0;
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        Integer num = this.iconDrawableId;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.name;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.value;
        int hashCode4 = (hashCode3 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str = this.valueType;
        int hashCode5 = (hashCode4 + (str != null ? str.hashCode() : 0)) * 31;
        Class<?> cls = this.valueTypeClass;
        int hashCode6 = (hashCode5 + (cls != null ? cls.hashCode() : 0)) * 31;
        List<Category2> list = this.valueList;
        int hashCode7 = (hashCode6 + (list != null ? list.hashCode() : 0)) * 31;
        Integer num4 = this.explanation;
        if (num4 != null) {
            i = num4.hashCode();
        }
        return hashCode7 + i;
    }
}
