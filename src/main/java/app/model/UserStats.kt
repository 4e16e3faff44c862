package app.model

import com.google.gson.annotations.SerializedName

/**
 * salesCount is an Int, but points is a String; closingCount, registeredCount and
 * unregisteredCount may be null.
 */
data class UserStats(
    @SerializedName("points_earned")
    @get:JvmName("getTotal")
    val points:String,
    @SerializedName("total_sales")
    val salesCount:Int,
    @SerializedName("day_target")
    val closingCount:Int?,
    @SerializedName("verified_assets")
    val registeredCount:String?,
    @SerializedName("non_verifies_assets")
    val unregisteredCount:String?
)
