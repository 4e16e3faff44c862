/*
 * Login reply: auth token, expiry kept as a raw string, type and User.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("auth_token")
    val authToken:String,
    @SerializedName("expires_at")
    val expiresAt:String,
    @SerializedName("type")
    val type:String,
    @SerializedName("user")
    val user:User
)
