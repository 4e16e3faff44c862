/*
 * New sale reply: type string plus the list of asset uids.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NewSaleResponse(
	@SerializedName("asset_uids")
	val assetUids:List<String>,
	@SerializedName("type")
	val type:String
)
