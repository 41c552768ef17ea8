/*
 * Shows a bottom sheet that lists string options in a vertical, scrollable column, with the
 * currently selected one in bold. Tapping a row passes that row's index to onItemPicked and then
 * closes the sheet. newInstance stores the options and the selected index in the fragment
 * arguments, and onCreateView reads them back, so they survive when the framework recreates the
 * sheet.
 */
package com.app.screens

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.app.databinding.ItemPickerOptionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val OPTIONS = "OPTIONS"
private const val SELECTED_INDEX = "SELECTED_INDEX"

class ItemPickerFragment : BottomSheetDialogFragment() {

    /**
     * Nothing saves this callback with the arguments, so a recreated sheet holds null here, and a
     * tap then only dismisses it.
     */
    var onItemPicked: ((Int) -> Unit)? = null

    companion object {
        fun newInstance(options: ArrayList<String>, selectedIndex: Int) = ItemPickerFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(OPTIONS, options)
                putInt(SELECTED_INDEX, selectedIndex)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the list is missing, it becomes empty and the sheet shows no rows.
        val options = requireArguments().getStringArrayList(OPTIONS).orEmpty()
        // For example, a selectedIndex of 2 with options A, B, C bolds C, and an index outside the
        // range bolds nothing.
        val selectedIndex = requireArguments().getInt(SELECTED_INDEX)
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        options.forEachIndexed { index, option ->
            val row = ItemPickerOptionBinding.inflate(inflater, list, true)
            row.optionText.text = option
            // The current choice is shown in bold.
            if (index == selectedIndex) row.optionText.setTypeface(null, Typeface.BOLD)
            row.content.setOnClickListener {
                onItemPicked?.invoke(index)
                dismiss()
            }
        }
        // The scroll view wrapper lets a long list scroll inside the sheet.
        return NestedScrollView(requireContext()).apply { addView(list) }
    }
}
