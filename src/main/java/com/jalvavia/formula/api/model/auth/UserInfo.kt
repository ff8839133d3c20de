/*
 * Serializable account model: created_at and exp_date decode into startDate and endDate, and every
 * field is nullable with a null default, so any absent key decodes as null.
 */
package com.jalvavia.formula.api.model.auth

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** user_info of [FormulaAuth]: [auth] 0 is a refusal; the dates are epoch seconds as text. */
@Serializable
data class UserInfo(
    @JvmField val auth: Int? = null,
    @JvmField val username: String? = null,
    @JvmField val password: String? = null,
    @SerialName("created_at") @JvmField val startDate: String? = null,
    @SerialName("exp_date") @JvmField val endDate: String? = null,
    @JvmField val message: String? = null,
) {
    /** The all-defaults form FormulaAuth builds (`new UserInfo(null)`). */
    constructor(defaults: Any?) : this(null, null)

    /**
     * Names the generated serializer as an object that Java code can refer to.
     */
    object UserInfoSerializer : KSerializer<UserInfo> by UserInfo.serializer()
}
