/*
 * Models one vacation or mission request that is exchanged as JSON through Gson, with each
 * property bound to its JSON key by SerializedName. The class holds only data, and the data class
 * supplies equals, hashCode, toString and copy over every listed property.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName
import com.garratia.abuqir.abstracts.models.ExpandableItem

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON leaves its property null. vacationType is typed Any?, so Gson fills it with
 * whatever JSON value arrives, for example a Double for a number or a String for text. status,
 * type and isApproved carry no annotation and bind to JSON keys with those exact names. Only
 * shouldHideActions is read-only after construction.
 */
data class Vacation(
    @SerializedName("vacation_id")
    var id: Int? = null,
    @SerializedName("vacation_sub_id")
    var subId: Int? = null,
    @SerializedName("vaction_sub_name")
    var subName:String? = null,
    @SerializedName("new_vacation_sub_id")
    var alternativeSubId: Int? = null,
    @SerializedName("vacation_type")
    var vacationType: Any? = null,
    @SerializedName("emp_id")
    var employeeId: Int? = null,
    @SerializedName("employee_name")
    var name: String? = null,
    @SerializedName("department_name")
    var deptName: String? = null,
    @SerializedName("created_date")
    var created: String? = null,
    @SerializedName("notes")
    var notes: String? = null,
    @SerializedName("accept_flag")
    var acceptFlag: Int? = null,
    @SerializedName("from_date")
    var from: String? = null,
    @SerializedName("to_date")
    var to: String? = null,
    @SerializedName("vac_count")
    var days: String? = null,
    @SerializedName("alternative")
    var alternative: Int? = null,
    @SerializedName("machine_name")
    var deviceId: String? = null,
    @SerializedName("alternative_agree")
    var isAlternative: Boolean? = null,
    @SerializedName("is_mission_return")
    var isReturn: Boolean? = null,
    @SerializedName("is_mission_transed")
    var isTransportIncluded: Boolean? = null,
    @SerializedName("from_time")
    var fromTime: String? = null,
    @SerializedName("to_time")
    var toTime: String? = null,
    @SerializedName("sign_type")
    var signType: Int? = null,
    @SerializedName("transport_type")
    var transportMean: Int? = null,
    @SerializedName("mission_city")
    var city: Int? = null,
    @SerializedName("badal_flag")
    var substitutionFlag: Int? = null,
    @SerializedName("mission_trans_type")
    var transportType: Int? = null,
    @SerializedName("mission_hotel_type")
    var placeToStayIncluded: Int? = null,
    @SerializedName("view_only")
    val shouldHideActions: Boolean? = null,

    var status:String?=null,
    var type:String?=null,
    var isApproved: Boolean? = null
):ExpandableItem()
