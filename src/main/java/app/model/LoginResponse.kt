package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * expiresAt stays a String; nothing here parses it as a date.
 */
data class LoginResponse(
    @b_2("auth_token")
    val authToken:String,
    @b_2("expires_at")
    val expiresAt:String,
    @b_2("type")
    val type:String,
    @b_2("user")
    val user:User
)
