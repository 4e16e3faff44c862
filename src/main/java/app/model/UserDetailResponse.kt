/*
 * User detail envelope: type, message, and a nullable UserDetail read from key data.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserDetailResponse(
    @SerializedName("data")
    val userDetail:UserDetail?,
    @SerializedName("type")
    val type:String,
    @SerializedName("message")
    val message:String
)
