/*
 * Holds one inventory item or requisition exchanged as JSON through Gson, mapping server keys to
 * property names. It can nest further InventoryDetails as changed items, plus a response object.
 * Two secondary constructors build partial instances, one from an InventoryRequest and one from an
 * id, quantity and item code.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName
import com.garratia.abuqir.abstracts.models.ExpandableItem

data class InventoryDetails(
    @SerializedName("req_no") var id: String? = null,
    @SerializedName("item_name") val name: String? = null,
    @SerializedName("stock_code") val inventoryId: Int? = null,
    @SerializedName("item_id") var itemCode: String? = null,
    @SerializedName("department_name") val admin: String? = null,
    @SerializedName("approval_department_name") val approvingAdmin: String? = null,
    @SerializedName("stock_qty") val balance: Float? = null,
    @SerializedName("current_qty") val current: Float? = null,
    @SerializedName("available_qty") val available: Float? = null,
    @SerializedName("reserved_qty") val reserved: Float? = null,
    @SerializedName("actual_qty") val actual: Float? = null,
    @SerializedName("req_qty") var required: Float? = null,
    @SerializedName("status_message") val status: String? = null,
    @SerializedName(value = "stock_code_display", alternate = ["unit_code"]) val unit: String? = null,
    @SerializedName("approval_flag") var isApproved: Boolean? = null,
    @SerializedName("item_approval") var itemApprovalFlag: Int? = null,
    @SerializedName("max_limit") val limit: Float? = null,
    @SerializedName("machine_name") var deviceId: String? = null,
    @SerializedName("respond") var response: FilteredOthersInventoryRequest? = null,
    @SerializedName("items") var changedItems: List<InventoryDetails>? = null,
    @SerializedName("editable") var isEditable: Boolean? = null,

    var newlyRequired: Float? = required,
    var newlyRequiredString: String? = null
) : ExpandableItem() {
    // Copies only id, approval state and changed items, and every other field keeps its null
    // default.
    constructor(request: InventoryRequest):this(){
        id = request.id
        isApproved = request.isApproved
        // changedItems is copied only when isApproved is exactly true, so false or null leaves it
        // null.
        if (isApproved == true)
            changedItems = request.changedItems
    }

    constructor(id: String?, required: Float?, itemCode: String?):this(){
        this.id = id
        // The quantity goes into newlyRequired rather than required, so required stays null here.
        this.newlyRequired = required
        this.itemCode = itemCode
    }
}
