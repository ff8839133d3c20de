package com.jalvavia.mytv.config;

import com.mytv.plustv.R;

import option.Category2;

/**
 * A single option whose getName returns its string resource.
 */
public enum EditCategory implements Category2 {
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
