package com.jalvavia.xstream.api.model.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One live, movie or series category of get_*_categories. */
@Serializable
data class Category(
    @SerialName("category_id") @JvmField val id: String? = null,
    @SerialName("category_name") @JvmField val name: String? = null,
    @SerialName("parent_id") @JvmField val parentId: Int? = null,
)
