/*
 * Fills an expandable row with one medical record and turns its area and specialization codes into
 * names using the lookup lists passed to the constructor. Each bind scans those lists for the
 * first match. Missing contact, schedule or note fields get a shared placeholder text.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.ExpandableViewHolder
import com.garratia.abuqir.models.entities.MedicalArea
import com.garratia.abuqir.models.entities.MedicalRecord
import com.garratia.abuqir.models.entities.MedicalSpecialization
import com.garratia.abuqir.utils.TextUtils

/**
 * Each of these properties calls findViewById on every access, so the view is looked up again each
 * time it is used.
 */
private val View.medical_record_tv_name: TextView
    get() = findViewById(R.id.medical_record_tv_name)
private val View.medical_record_tv_address: TextView
    get() = findViewById(R.id.medical_record_tv_address)
private val View.medical_record_tv_area: TextView
    get() = findViewById(R.id.medical_record_tv_area)
private val View.medical_record_tv_specialization: TextView
    get() = findViewById(R.id.medical_record_tv_specialization)
private val View.medical_record_tv_mobile: TextView
    get() = findViewById(R.id.medical_record_tv_mobile)
private val View.medical_record_tv_phone: TextView
    get() = findViewById(R.id.medical_record_tv_phone)
private val View.medical_record_tv_work_schedule: TextView
    get() = findViewById(R.id.medical_record_tv_work_schedule)
private val View.medical_record_tv_others: TextView
    get() = findViewById(R.id.medical_record_tv_others)

class MedicalRecordViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val specializations: List<MedicalSpecialization>,
    private val areas: List<MedicalArea>
): ExpandableViewHolder<MedicalRecord>(inflater, parent, R.layout.cell_medical_record) {

    override fun bind(item: MedicalRecord) {
        super.bind(item)

        itemView.medical_record_tv_name.text = item.title
        itemView.medical_record_tv_address.text = item.address

        // An area matches only when id, state code and general area code all agree with the
        // record. With no match the text is set to null and the view shows nothing.
        val area = areas.firstOrNull { it.id == item.areaCode && it.stateCode == item.stateCode && it.generalAreaCode == item.generalAreaCode }
        itemView.medical_record_tv_area.text = area?.name

        // Specializations are matched on id alone.
        val specialization = specializations.firstOrNull { it.id == item.specializationCode }
        itemView.medical_record_tv_specialization.text = specialization?.name

        val mobile = TextUtils.digitsToArabic(item.mobileNo)
        // The placeholder is used when the converted number is null or empty.
        itemView.medical_record_tv_mobile.text = if (mobile.isNullOrEmpty()) context.getString(R.string.placeholder_not_available) else mobile

        val phone = TextUtils.digitsToArabic(item.phoneNo)
        itemView.medical_record_tv_phone.text = if (phone.isNullOrEmpty()) context.getString(R.string.placeholder_not_available) else phone

        // Here only null gets the placeholder; an empty schedule or note shows as blank text.
        itemView.medical_record_tv_work_schedule.text = item.workSchedule ?: context.getString(R.string.placeholder_not_available)
        itemView.medical_record_tv_others.text = item.notes ?: context.getString(R.string.placeholder_not_available)
    }
}
