/*
 * Carries a list of per-vacation approval responses, serialized by Gson under the "requests" key.
 */
package com.garratia.abuqir.models.requests

import com.google.gson.annotations.SerializedName
import com.garratia.abuqir.models.entities.Vacation

data class VacationApprovalRequest(@SerializedName("requests") val requests: List<ApprovalPermission<Vacation>>)
