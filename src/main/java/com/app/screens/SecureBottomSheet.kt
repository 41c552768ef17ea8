package com.app.screens

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.databinding.BottomSheetSecureBinding
import com.app.utility.IntentUtility
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Holds the host Activity and every text in constructor fields, so nothing is restored if the
 * system recreates this fragment from saved state.
 */
class SecureBottomSheet(private val activity: Activity, private val secure_title: String,private val secure_message: String,private val secure_action_text: String,private val secure_action_link: String) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetSecureBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's layoutInflater and no parent, so the container passed in is
        // not used.
        binding = BottomSheetSecureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding.title.text = secure_title
        binding.message.text = secure_message
        binding.actionText.text = secure_action_text

        // Opens the given link through IntentUtility using the sheet's own view context.
        binding.actionBtn.setOnClickListener {
            IntentUtility.startWebActivity(binding.root.context,secure_action_link)
        }

        // Closing the sheet ends the whole host activity, not just this dialog.
        binding.closeIcon.setOnClickListener {
            activity.finish()
        }

    }

    companion object{
        fun newInstance(activity: Activity,secure_title: String,secure_message: String,secure_action_text: String,secure_action_link: String) :SecureBottomSheet{
            return SecureBottomSheet(activity,secure_title,secure_message,secure_action_text,secure_action_link)
        }
    }
}
