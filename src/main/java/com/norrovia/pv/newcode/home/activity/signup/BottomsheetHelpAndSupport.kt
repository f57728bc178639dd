package com.norrovia.pv.newcode.home.activity.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norrovia.pv.R
import com.norrovia.pv.databinding.BottomsheetHelpAndSupportBinding
import com.norrovia.pv.newcode.util.openEmailClient
import com.norrovia.pv.newcode.util.openPhoneClient
import dagger.hilt.android.AndroidEntryPoint

/**
 * "Get help" sheet of the sign-up screen: tapping the support e-mail or phone number (texts of
 * the layout) opens the mail app or the dialer.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomsheetHelpAndSupport : Hilt_BottomsheetHelpAndSupport() {

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomsheetHelpAndSupportBinding.inflate(inflater, container, false)
        binding.supportEmail.setOnClickListener {
            requireContext().openEmailClient(binding.supportEmail.text.toString().trim())
        }
        binding.supportPhone.setOnClickListener {
            requireContext().openPhoneClient(binding.supportPhone.text.toString().trim())
        }
        return binding.root
    }
}
