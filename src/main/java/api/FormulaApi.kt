/*
 * Retrofit service for the activation server; each method suspends until the answer has been
 * parsed into its return type.
 */
package api

import com.jalvavia.formula.api.model.auth.FormulaAuth
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The activation server: turns an activation code into the IPTV server's address and account. */
interface FormulaApi {

    /**
     * Everything travels in the query string: the code goes as code and the password as secret,
     * and a null password is left out of the URL.
     */
    @GET("api/login")
    suspend fun login(
        @Query("secret") password: String?,
        @Query("code") username: String,
        @Query("mac") mac: String,
        @Query("serial") serial: String,
        @Query("version") version: String,
    ): FormulaAuth

    /** The encrypted variant; answers a hex string. */
    @FormUrlEncoded
    @POST("api/authenticate")
    suspend fun authenticate(
        @Field("secret") secret: String,
        @Field("app") app: String,
        @Field("code") code: String,
        @Field("mac") mac: String,
        @Field("serial") serial: String,
        @Field("version") version: String,
        @Field("signature") signature: String,
    ): String
}
