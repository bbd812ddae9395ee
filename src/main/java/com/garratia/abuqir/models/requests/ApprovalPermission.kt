/*
 * Wraps one response value, serialized by Gson under the key "respond".
 */
package com.garratia.abuqir.models.requests

import com.google.gson.annotations.SerializedName

data class ApprovalPermission<T>(@SerializedName("respond") val response: T)
