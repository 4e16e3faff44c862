package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * assetUids is non-null but may be empty.
 */
data class NewSaleResponse(
	@b_2("asset_uids")
	val assetUids:List<String>,
	@b_2("type")
	val type:String
)
