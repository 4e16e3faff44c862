/*
 * Mutable login body; both fields default to null and can be set later.
 */
package app.model

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("email")
    var email:String?=null,
    @SerializedName("password")
    var password:String?=null
)
