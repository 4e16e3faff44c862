package json

/** The models' name for Gson's key annotation. */
typealias JsonField = com.google.gson.annotations.SerializedName
