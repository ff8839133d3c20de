package com.jalvavia.mytv.ui.tv.viewmodel.category;

/** What CategoryVMProvider builds on each get; nothing calls a member of it. */
public final class CategoryModel {
}
