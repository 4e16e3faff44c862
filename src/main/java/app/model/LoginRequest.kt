package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Not a data class, so equals compares identity and toString omits the password.
 */
class LoginRequest(
    @b_2("email")
    var email:String?=null,
    @b_2("password")
    var password:String?=null
)
