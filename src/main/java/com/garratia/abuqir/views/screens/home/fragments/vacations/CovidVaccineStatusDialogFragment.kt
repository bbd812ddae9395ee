/*
 * Shows one employee's COVID vaccine status in a bottom sheet. newInstance writes the status
 * object as JSON into the fragment arguments, and the lazy data property parses it back on first
 * use. Without those arguments Gson returns null, and the sheet shows only fallbacks.
 * onViewCreated picks a colour and a frame image from the status code, then fills in the name,
 * status text and photo. It lists the ID, shift, activity and sector rows through VaccineAdapter
 * and ViewHolder.
 */
package com.garratia.abuqir.views.screens.home.fragments.vacations

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garratia.abuqir.R
import com.garratia.abuqir.databinding.CellAlignedDataEntryBinding
import com.garratia.abuqir.databinding.FragmentCovidVaccineStatusBinding
import com.garratia.abuqir.models.entities.CovidVaccineStatus
import com.garratia.abuqir.models.entities.TitledDataEntry
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.utils.load

const val ARG_COVID_VACCINE_STATUS_OBJ = "COVID_VACCINE_STATUS_OBJ"

class CovidVaccineStatusDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentCovidVaccineStatusBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, because _binding
     * is null then.
     */
    private val binding get() = _binding!!
    private val data by lazy {
        GsonManager.instance.fromJson(
            arguments?.getString(ARG_COVID_VACCINE_STATUS_OBJ),
            CovidVaccineStatus::class.java
        )
    }
    /**
     * Maps a status code to a pair of colour resource and frame drawable; codes 2 and 4 share the
     * vaccinated drawable but differ in colour.
     */
    private val statusMapping by lazy {
        mapOf(
            1 to (R.color.colorNotVaccinated to R.drawable.ic_unvaccinated),
            2 to (R.color.colorVaccinated to R.drawable.ic_vaccinated),
            3 to (R.color.colorDelayed to R.drawable.ic_delayed),
            4 to (R.color.colorExcluded to R.drawable.ic_vaccinated)
        )
    }

    companion object {
        fun newInstance(data: CovidVaccineStatus) = CovidVaccineStatusDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_COVID_VACCINE_STATUS_OBJ, GsonManager.instance.toJson(data))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCovidVaccineStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // The status string is parsed through Float, so "2.0" still maps to code 2. A missing
            // or non-numeric status defaults to code 1. A number with no entry, such as 7, falls
            // back to the vaccinated colour and drawable.
            val (statusColor, statusDrawable) = statusMapping[
                data?.status?.toFloatOrNull()?.toInt() ?: 1] ?: (R.color.colorVaccinated to R.drawable.ic_vaccinated)
            tvName.text = data?.employeName ?: "-"
            tvStatus.apply {
                text = data?.statusValue
                setTextColor(ContextCompat.getColor(context, statusColor))
            }
            // The photo frame is tinted with the same status colour as the status text.
            ivEmployeeImageFrame.imageTintList = ContextCompat.getColorStateList(
                requireContext(), statusColor
            )
            ivEmployeeImageFrameBottom
                .setImageResource(statusDrawable)
                .also {
                    // The photo is a Base64 string, decoded to bytes and then to a bitmap. A missing
                    // or malformed photo gives no bytes, so the placeholder shows instead.
                    val photo = try {
                        Base64.decode(data?.photo ?: "", Base64.DEFAULT)
                    } catch (e: IllegalArgumentException) {
                        ByteArray(0)
                    }
                    val bitmapImage = BitmapFactory.decodeByteArray(photo, 0, photo.size)
                    ivEmployeeImage.load(bitmapImage)
                }
            // With no data the list gets no adapter and stays empty; otherwise data is non-null,
            // and the !! reads below rely on that.
            rvEmployeeData.adapter = if (data === null) null else {
                VaccineAdapter(listOf(
                    TitledDataEntry(R.string.label_id_number_dotted, data!!.id?.toString()),
                    TitledDataEntry(R.string.label_shift_dotted, data!!.shiftName),
                    TitledDataEntry(R.string.label_activity_dotted, data!!.activityName),
                    TitledDataEntry(R.string.label_sector_dotted, data!!.sectorName)
                ))
            }
            btnClose.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the view hierarchy, which the fragment instance can outlive.
        _binding = null
    }

    private inner class VaccineAdapter(val data: List<TitledDataEntry>) :
        RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                CellAlignedDataEntryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(data[position])
        }

        override fun getItemCount() = data.size
    }

    /**
     * Declared inner so that bind can use the fragment's context to turn the title resource ID
     * into text; while the fragment is detached that context is null and the title is set to null.
     */
    private inner class ViewHolder(binding: CellAlignedDataEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.tvTitle
        val value: TextView = binding.tvValue

        fun bind(item: TitledDataEntry) {
            title.text = context?.getString(item.title)
            // A null value shows as "-", the same placeholder used for a missing name.
            value.text = if (item.value === null) "-" else item.value
        }
    }
}
