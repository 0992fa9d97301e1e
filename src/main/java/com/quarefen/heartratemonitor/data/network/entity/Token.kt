/*
 * Gson-mapped request body whose value is serialized under the "token" key.
 */
package com.quarefen.heartratemonitor.data.network.entity

import com.google.gson.annotations.SerializedName

data class Token(
	@SerializedName("token")
	val value: String,
)
