/*
 * Single-entry setting option whose one job is to hand out the edit-categories explanation string
 * resource through getName.
 */
package com.jalvavia.mytv.config;

import com.mytv.plustv.R;

import option.SettingOption;

public enum EditCategory implements SettingOption {
    EDIT_CATEGORIES(R.string.edit_category_explanation);

    public final int labelRes;

    EditCategory(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final int getName() {
        return this.labelRes;
    }
}
