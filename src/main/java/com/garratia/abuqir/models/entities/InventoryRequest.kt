/*
 * Holds one inventory request as read from JSON by Gson, each property bound to a wire key through
 * its SerializedName annotation. Every property is nullable and defaults to null, so a key missing
 * from the payload leaves its property null rather than failing the parse. The class extends
 * ExpandableItem, and only isApproved and changedItems can be reassigned after construction.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName
import com.garratia.abuqir.abstracts.models.ExpandableItem

/**
 * approvalStatus accepts either approval_status or req_approval_status when parsed, while
 * changedItems has no annotation, so Gson uses the property name as its key. Because equals and
 * hashCode cover all constructor properties, reassigning isApproved or changedItems changes both.
 */
data class InventoryRequest(

    @SerializedName("req_no")
    val id: String? = null,

    @SerializedName("req_date")
    val date: String? = null,

    @SerializedName("req_type")
    val type: String? = null,

    @SerializedName("req_notes")
    val notes: String? = null,

    @SerializedName("req_approval_flag")
    val approvalFlag: Int? = null,

    @SerializedName("req_department_id")
    val receiverDepartmentId: Long? = null,

    @SerializedName(value = "approval_status", alternate = ["req_approval_status"])
    val approvalStatus: String? = null,

    @SerializedName("editable")
    val isQuantityEditable: Boolean? = null,

    @SerializedName("ezn_flag_display")
    val permissionFlagDisplay: String? = null,

    @SerializedName("ezn_flag")
    val permissionFlag: Int? = null,

    @SerializedName("ezn_no")
    val permissionId: String? = null,

    @SerializedName("ezn_date")
    val permissionDate: String? = null,

    @SerializedName("shutdown_flag_display")
    val shutdownFlag: String? = null,

    @SerializedName("stock_name")
    val stockName: String? = null,

    @SerializedName("requester_name")
    val ownerName: String? = null,

    @SerializedName("receiver_name")
    val receiverName: String? = null,

    @SerializedName("emp_no_received")
    val receiverId: Int? = null,

    @SerializedName("emp_no")
    val employeeId: Int? = null,

    @SerializedName("flg_26_16")
    val custodyType: Boolean? = null,

    @SerializedName("eam_work_order")
    val maintenanceWorkOrder: String? = null,

    @SerializedName("work_order")
    val workshopWorkOrder: String? = null,

    @SerializedName("afc_unit")
    val benefitingDepartment: String? = null,

    @SerializedName("asset_number")
    val assetId: String? = null,

    @SerializedName("approval_flag")
    var isApproved: Boolean? = null,

    var changedItems: List<InventoryDetails>? = null

) : ExpandableItem()
