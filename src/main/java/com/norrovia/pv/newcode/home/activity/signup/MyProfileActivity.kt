/*
 * Shows the signed-in user's profile, contact details, chosen district and news categories, and
 * offers sign-out, links to the preference editors and a list of benefit cards. onCreate builds
 * the views, gets the activity-scoped SignupViewModel and registers observers on its userData,
 * userMetadata and signoutData streams. onResume then asks the view model for fresh metadata
 * whenever an access token is stored, and the userMetadata observer fills the screen and copies
 * the preferences into PreferenceHelper. Sign-out runs from a confirmation dialog, and the
 * signoutData observer clears the stored session data once the response carries both token
 * headers.
 */
package com.norrovia.pv.newcode.home.activity.signup

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrovia.pv.R
import com.norrovia.pv.adapter.BenefitsRecyclerViewAdapter
import com.norrovia.pv.databinding.ActivityMyProfileBenefitsBinding
import com.norrovia.pv.listener.OnBenefitCardClickListener
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import com.norrovia.pv.newcode.home.activity.userPref.SelectCategoryActivityNew
import com.norrovia.pv.newcode.home.activity.userPref.SelectDistrictActivityNew
import com.norrovia.pv.newcode.util.PreferenceHelper
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.toast
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.AlertDialogUtility
import com.norrovia.pv.utils.DialogButtonListener
import com.norrovia.pv.utils.DialogUtils
import com.norrovia.pv.utils.Utils
import com.norrovia.pv.basecontrols.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sdk.utils.wd.network.NetworkListener

/**
 * Hilt generates Hilt_MyProfileActivity on top of BaseActivity, so preferenceHelper is injected
 * before any of this class's own onCreate code runs.
 */
@AndroidEntryPoint(BaseActivity::class)
class MyProfileActivity : Hilt_MyProfileActivity(), OnBenefitCardClickListener {
    /**
     * Set in onCreate before any other member touches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMyProfileBenefitsBinding

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * A view returned by DialogUtils and attached to the root layout; it is shown during sign-out
     * and hidden on success.
     */
    lateinit var progressDialog: View
    var progressTitle: TextView? = null
    private lateinit var viewModel: SignupViewModel
    /**
     * Holds the district key rather than its display name, and is passed to the district editor as
     * the current selection.
     */
    var selectedDistrictItem: String = ""
    /**
     * Category key to display name; being a HashMap, it travels in the Intent as a Serializable
     * extra.
     */
    private val selectedCategoryStringList = hashMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // manageProgressBar must run before any sign-out can be triggered, because the dialog
        // callbacks use progressDialog and progressTitle.
        setBenefitsAdapter()
        manageProgressBar()
        // Scoped to this activity, so the same instance survives configuration changes and keeps
        // its observed data.
        viewModel = ViewModelProvider(this)[SignupViewModel::class.java]
        binding.userDetailsForm.labelPersonalDetailsEdit.gone()
        binding.header.logout.visible()
        setBackGroundOfDistrictTab()

        binding.header.logout.setOnClickListener {
            showSignOutConfirmationDialog(this)
        }
        binding.header.icBack.setOnClickListener {
            finish()
        }
        binding.labelMyPreferencesEdit.setOnClickListener {
            val intent = Intent(this, SelectCategoryActivityNew::class.java)
            intent.putExtra("FROM_EDIT_PROFILE", selectedCategoryStringList)
            startActivity(intent)
        }
        binding.labelMyDistrictEdit.setOnClickListener {
            val intent = Intent(this, SelectDistrictActivityNew::class.java)
            intent.putExtra("FROM_EDIT_PROFILE", selectedDistrictItem)
            startActivity(intent)
        }

        // For each field, the first phone number or email is shown when the list is non-empty,
        // otherwise "--".
        viewModel.userData.observe(this, Observer {
            if (it?.phoneNumbers?.firstOrNull() != null) {
                binding.userDetailsForm.FieldMobile.setText(it?.phoneNumbers?.first().toString())
            } else binding.userDetailsForm.FieldMobile.setText("--")

            if (it?.emails?.firstOrNull() != null) {
                binding.userDetailsForm.FieldEmailId.setText(it?.emails?.first().toString())
            } else binding.userDetailsForm.FieldEmailId.setText("--")
        })

        viewModel.userMetadata.observe(this) {
            try {
                if (it?.pv != null) {
                    // A null district or categories map is treated as empty.
                    if (it?.pv?.district.isNullOrEmpty().not() && it?.pv?.categories.isNullOrEmpty().not()) {
                        binding.relativeLayoutSuggestion.gone()
                        // Map plus map merges both into one map; on a shared key the category
                        // entry wins, e.g. {d1=North} + {c1=Sports} stores two entries.
                        val newsPreference = it?.pv?.district!! + it?.pv?.categories!!
                        preferenceHelper.clearMyNewsSharedPref()
                        preferenceHelper.putNewsPreferencesData(newsPreference)
                    } else {
                        binding.progressBar.gone()
                        binding.relativeLayoutSuggestion.visible()
                    }
                    // The progress bar is hidden on every branch below, so any emission ends the
                    // loading state started in onResume.
                    if (it?.pv?.district.isNullOrEmpty().not()) {
                        binding.progressBar.gone()
                        binding.districtDetailBlock.visible()
                        // Only the first map entry is used; with {d1=North, d2=South} the screen
                        // shows North and remembers d1.
                        val districtName = it?.pv?.district?.values?.elementAtOrNull(0) ?: ""
                        val districtId = it?.pv?.district?.keys?.elementAtOrNull(0) ?: ""
                        selectedDistrictItem = districtId
                        binding.districtTag.text = districtName
                    } else {
                        binding.progressBar.gone()
                        binding.districtDetailBlock.gone()
                    }
                    // Cleared before refilling so categories removed on the server do not linger
                    // between emissions.
                    selectedCategoryStringList.clear()
                    if (it?.pv?.categories.isNullOrEmpty().not()) {
                        binding.progressBar.gone()
                        binding.preferenceDetailBlock.visible()
                        // Values only, in map iteration order, feed the tag view, while the keyed
                        // copy below goes to the category editor.
                        val listOfCategoriesList = mutableListOf<String>()
                        it?.pv?.categories!!.forEach {
                            listOfCategoriesList.add(it.value)
                        }
                        it?.pv?.categories?.forEach {
                            // The map is rebuilt on each emission. A null category
                            // value throws here and is caught below.
                            selectedCategoryStringList[it.key] = it.value!!
                        }
                        binding.tagView.setTagList(listOfCategoriesList)
                    } else {
                        binding.progressBar.gone()
                        binding.preferenceDetailBlock.gone()
                    }
                } else {
                    binding.progressBar.gone()
                    binding.relativeLayoutSuggestion.visible()
                }
                preferenceHelper.getMetadataDetail()
                // A null first name shows "--"; a null last name leaves "Ann " with a trailing
                // space.
                binding.userDetailsForm.FieldName.setText(
                    (it?.firstName ?: "--") + " " + (it?.lastName ?: "")
                )
            } catch (e: Exception) {
                // Any exception, including a null category value, only logs, leaving the views as
                // far as they got.
                e.printStackTrace()
            }
        }

        viewModel.signoutData.observe(this) {
            // Sign-out counts as done only when both session token headers come back
            if ((it.headers().get("st-access-token") != null) && (it.headers().get("st-refresh-token") != null)) {
                progressDialog.gone()
                toast(getString(R.string.log_out_success_message))
                // After a confirmed sign-out, metadata, news preferences and the general
                // preference store are all cleared before returning home.
                preferenceHelper.clearMetadataDetail()
                preferenceHelper.clearMyNewsSharedPref()
                preferenceHelper.clearSharedPreferenceData()
                startActivity(Intent(this, HomeActivityNew::class.java))
            }
        }
        // Adds the underline flag while keeping the existing paint flags.
        binding.privacyPolicy.paintFlags =
            binding.privacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.privacyPolicy.setOnClickListener {
            Utils.openExternalBrowser(
                this,
                "https://www.dailynews.example/privacy-policy"
            )
        }
        binding.setupMyNews.setOnClickListener {
            val intent = Intent(this, SelectCategoryActivityNew::class.java)
            intent.putExtra("from_screen", "my_news")
            startActivity(intent)
        }
        binding.userDetailsForm.FieldGender.setText("--")
    }

    private fun setBackGroundOfDistrictTab() {
        // Picks the dark or light rounded background from the app's theme setting; text colour and
        // end drawable are set the same in both cases.
        if (Utils.checkThemeColorDarkSet(this)) {
            binding.districtTagContainer.setBackgroundResource(R.drawable.select_categoryitem_round_dark_mode)
        } else {
            binding.districtTagContainer.setBackgroundResource(R.drawable.select_categoryitem_round)
        }
        binding.districtTag.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.selected_category_text_color
            )
        )
        binding.districtTag.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.selected_tag_drawable, 0
        )
    }

    private fun setBenefitsAdapter() {
        val rv = binding.benefitsCardRecyclerView
        rv.layoutManager = LinearLayoutManager(this)
        val benefitsRecyclerViewAdapter = BenefitsRecyclerViewAdapter(this)
        rv.adapter = benefitsRecyclerViewAdapter
        benefitsRecyclerViewAdapter.setOnBenefitCardClickListener(this)
    }

    private fun manageProgressBar() {
        // DialogUtils receives this activity twice, as context and in a second role, plus the root
        // view to attach to; the title view is looked up once here for later text changes.
        progressDialog = DialogUtils().getDialog(this, this, binding.rootView)
        progressTitle = progressDialog.findViewById(R.id.tvTitle)
    }

    /**
     * The listener passed in is this activity, so network callbacks for sign-out arrive at the
     * empty overrides below.
     */
    private fun showSignOutConfirmationDialog(networkListener: NetworkListener) {
        val dialogButtonListener = object : DialogButtonListener {
            // Starts the sign-out request, then retitles and shows the progress view; the view
            // stays up until the signoutData observer sees both token headers.
            override fun onPositiveButtonClick() {
                viewModel.signout(networkListener)
                progressTitle!!.text = getString(R.string.logging_you_out_new)
                progressDialog.visible()
            }

            override fun onNegativeButtonClick() {

            }

            override fun onNeutralButtonClick() {

            }
        }
        // The final true is passed through to AlertDialogUtility along with the title, message and
        // button texts.
        AlertDialogUtility.getInstance().showAlertDialog(
            this,
            getString(R.string.log_out_dialog_title),
            getString(R.string.log_out_dialog_message),
            getString(R.string.log_out_dialog_positive_button_text),
            getString(R.string.log_out_dialog_negative_button_text),
            dialogButtonListener, true
        )
    }

    /**
     * These NetworkListener callbacks do nothing; sign-out results come through the view model's
     * signoutData instead.
     */
    override fun onResponseListener(requestCode: Int, responseModel: Any?) {

    }

    override fun onInternetAvailable() {

    }

    override fun onInternetDisabled() {

    }

    override fun onErrorListener(requestCode: Int, error: String?) {

    }

    companion object {
        /**
         * Starts the profile screen from any activity with no extras or flags.
         */
        fun openPage(activity: Activity) {
            val intent = Intent(activity, MyProfileActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so edits made in the category or district editors
        // are reloaded; with no stored access token nothing is fetched and the fields keep their
        // last values.
        if (preferenceHelper.getAccessTokenDetail().length > 0) {
            // Contact fields are reset to "--" until the userData observer supplies real values.
            binding.userDetailsForm.FieldMobile.setText("--")
            binding.userDetailsForm.FieldEmailId.setText("--")
            viewModel.getMetadata()
            binding.progressBar.visible()
        }
    }


    /**
     * A tap on a benefit card opens the category picker with the same extra as the setup-my-news
     * button.
     */
    override fun onClicked() {
        val intent = Intent(this, SelectCategoryActivityNew::class.java)
        intent.putExtra("from_screen", "my_news")
        startActivity(intent)
    }
}
