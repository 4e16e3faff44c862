package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * userDetail may be null even though type and message are not.
 */
data class UserDetailResponse(
    @b_2("data")
    val userDetail:UserDetail?,
    @b_2("type")
    val type:String,
    @b_2("message")
    val message:String
)
