/*
 * ViewModel over CategoryRepository's DAO. Reads come as one-shot cold flows filtered on the hide
 * flag. saveCategories writes in viewModelScope without the caller waiting, while updateCategories
 * suspends and writes only the profile's own rows.
 */
package com.jalvavia.tvmanager.viewmodel.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.Category
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.repository.CategoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * A profile's categories for the category lists and the hide-categories screens. A category is
 * "selected" (shown) unless its hide flag is set.
 */
class CategoryVM(val repository: CategoryRepository) : ViewModel() {

    /** Emits the profile's categories of [type] once, by number; hidden ones only if [withHidden]. */
    fun getCategories(profileId: String, type: CategoryType, withHidden: Boolean): Flow<List<Category>> = flow {
        // A null hide counts as shown. For example, hide values true, false and null with
        // withHidden false keep the last two; with withHidden true, nothing is dropped.
        emit(repository.dao.getCategories(profileId, type).filter { withHidden || it.hide != true })
    }

    /** Emits every category of [type] of the profile once, then completes. */
    fun fetchCategories(profileId: String, type: CategoryType): Flow<List<Category>> =
        getCategories(profileId, type, true)

    /** The ids of the categories left shown, in list order. */
    fun getSelectedCategoryIds(categories: List<Category>): List<String> =
        categories.filter { it.hide != true }.mapNotNull { it.categoryId }

    /** Stores the categories' hide and lock flags. */
    fun saveCategories(categories: List<Category>) {
        // The caller does not wait, and the write is cancelled if the ViewModel is cleared first.
        viewModelScope.launch { repository.dao.updateCategories(categories) }
    }

    /** Stores the edited flags of those of [categories] that belong to the profile. */
    suspend fun updateCategories(profileId: String, categories: List<Category>) =
        repository.dao.updateCategories(categories.filter { it.profileId == profileId })
}
