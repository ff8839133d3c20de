/*
 * Stores one category through the category DAO in a view-model coroutine and hands the caller the
 * launched Job.
 */
package com.jalvavia.mytv.ui.tv.viewmodel

import androidx.lifecycle.viewModelScope
import app.category.Category
import kotlinx.coroutines.launch

fun ChannelVM.addCategory(category: Category) =
    viewModelScope.launch {
        categoryRepository.dao.insertCategory(category)
    }
