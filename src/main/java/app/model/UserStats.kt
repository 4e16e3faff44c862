package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * salesCount is an Int, but points is a String; closingCount, registeredCount and
 * unregisteredCount may be null.
 */
data class UserStats(
    @b_2("points_earned")
    @get:JvmName("getTotal")
    val points:String,
    @b_2("total_sales")
    val salesCount:Int,
    @b_2("day_target")
    val closingCount:Int?,
    @b_2("verified_assets")
    val registeredCount:String?,
    @b_2("non_verifies_assets")
    val unregisteredCount:String?
)
