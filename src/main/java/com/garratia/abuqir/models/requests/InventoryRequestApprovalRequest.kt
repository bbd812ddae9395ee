/*
 * Holds a nullable list of inventory details, null when built without arguments.
 */
package com.garratia.abuqir.models.requests

import com.garratia.abuqir.models.entities.InventoryDetails

data class InventoryRequestApprovalRequest(val requests: List<InventoryDetails>? = null)
