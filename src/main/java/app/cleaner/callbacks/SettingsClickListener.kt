/*
 * One click listener for the settings screen, whose action is chosen by the mode given at
 * construction. The actions cover going back, opening system storage settings, the trash and
 * secure-folder screens, analytics switches, rating, a language picker, feedback mail, sharing and
 * several links. Each branch works directly on the SettingsActivity and its binding. Most branches
 * that leave the app call FileUtils2.clearStorageFlag after the launch; mode 4 calls it first. Any
 * mode not listed falls through to the terms link.
 */
package app.cleaner.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.RateUsDialog
import app.util.getLanguages
import q8.a_2.f as openLink
import bls.filesmanager.easy.R
import bls.filesmanager.easy.databinding.LanguageBsLayBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref
import app.util3.FileUtils2
import app.handlers.LanguageClickListener
import app.handlers.SelectionCallback
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity
import ui.adapters.LanguageListAdapter

class SettingsClickListener(private val activity: SettingsActivity,private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This is Intent.EXTRA_SUBJECT, used as the subject key by both the feedback mail and
        // share branches.
        val mailNotice = Intent.EXTRA_SUBJECT
        when (mode) {
            0 -> {
                // back action
                activity.onBackPressedDispatcher.onBackPressed()
            }
            4 -> {
                // storage settings
                FileUtils2.clearStorageFlag(activity)
                val intent: Intent = Intent()
                // ACTION_INTERNAL_STORAGE_SETTINGS is used from API 28 (P) upward; older versions
                // open the general settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    intent.action = Settings.ACTION_INTERNAL_STORAGE_SETTINGS
                } else {
                    intent.action = Settings.ACTION_SETTINGS
                }

                // resolveActivity returns null when no installed activity handles the intent, so a
                // toast is shown in place of the launch.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, "Unable to open storage settings", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                // trash items
                activity.startActivity(Intent(activity, TrashItemsActivity::class.java))
            }
            5 -> {
                // secure folder
                if(FileUtils2.getPreferences(activity).isAlmeTixSet()) {
                    FileUtils2.startOtpForReset(activity, false, true)
                }else{
                    val getStarted: Boolean? = true
                    val intent = Intent(activity, AlmeTixActivity::class.java)
                    intent.putExtra("is_get_started", getStarted)
                    activity.startActivity(intent)
                }
            }
            6 -> {
                // Mode 6 saves the switch's checked state as it stands. Mode 7 first flips the
                // switch and then saves the new value, so a checked switch becomes unchecked and
                // false is stored.
                FileUtils2.setAnalyticsOptIn(activity,activity.binding.analyticsSwitch.isChecked)
            }
            7 -> {
                if(activity.binding.analyticsSwitch.isChecked){
                    activity.binding.analyticsSwitch.isChecked =  false
                    FileUtils2.setAnalyticsOptIn(activity,activity.binding.analyticsSwitch.isChecked)
                }else{
                    activity.binding.analyticsSwitch.isChecked =  true
                    FileUtils2.setAnalyticsOptIn(activity,activity.binding.analyticsSwitch.isChecked)
                }
            }
            8 -> {
                // Modes 8 and 9 follow the same pattern for the analytics settings switch: 8 saves
                // the state, 9 flips it and then saves.
                FileUtils2.setAnalyticsOptInSettings(activity,activity.binding.analyticsSettingsSwitch.isChecked)
            }
            9 -> {
                if(activity.binding.analyticsSettingsSwitch.isChecked){
                    activity.binding.analyticsSettingsSwitch.isChecked =  false
                    FileUtils2.setAnalyticsOptInSettings(activity,activity.binding.analyticsSettingsSwitch.isChecked)
                }else{
                    activity.binding.analyticsSettingsSwitch.isChecked =  true
                    FileUtils2.setAnalyticsOptInSettings(activity,activity.binding.analyticsSettingsSwitch.isChecked)
                }
            }
            10 -> {
                // rate us

                val dialog = RateUsDialog(0)
                dialog.show(activity.supportFragmentManager, "RateUsBottomSheet")
            }
            2 -> {
                // language bottom sheet
                val selectedLang = FileUtils2.getPreferences(activity).getSelectedLanguage()
                // This is the stored display name of the language, defaulting to English when the
                // key is absent; it is copied into the name holder below.
                val tempRes = FileUtils2.getPreferences(activity).sharedPreferences.getString("languageSelectedName", "English")!!
                // The Ref.ObjectRef holders give the selection callback and the Okay listener
                // shared, mutable access to the chosen language code and name. The code holder
                // starts at the saved language.
                val assignedPos0 = Ref.ObjectRef<String>()
                assignedPos0.element = selectedLang
                val updateTempName0 = Ref.ObjectRef<String>()
                updateTempName0.element = assignedPos0.element
                val binding = LanguageBsLayBinding.inflate(activity.layoutInflater)
                val bottomSheet = com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
                bottomSheet.setContentView(binding.root)
                // Forcing STATE_EXPANDED is wrapped in runCatching, so a failure is only printed
                // and the sheet is still shown.
                val expandResult = runCatching {
                    val behavior = bottomSheet.behavior
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                val failure = expandResult.exceptionOrNull()
                if (failure != null) {
                    println("Check Bs Failure::" + failure.message)
                }
                bottomSheet.show()
                //Setup Data
                updateTempName0.element = tempRes
                val localLang = getLanguages(activity.getResources())
                binding.languageRVID.setLayoutManager(LinearLayoutManager(activity))
                assignedPos0.element = selectedLang
                // The callback and the Okay listener below receive the same holder objects, so any
                // value the callback stores in them is seen when Okay is pressed.
                val selectionCallback = SelectionCallback(assignedPos0,updateTempName0,binding,0)
                val adapterLang = LanguageListAdapter(0, selectedLang, selectionCallback)
                binding.languageRVID.setAdapter(adapterLang)
                adapterLang.setItems(localLang)
                binding.idBtnOkay.setOnClickListener(LanguageClickListener(assignedPos0,selectedLang,activity,updateTempName0,bottomSheet))
            }
            11 -> {
                // feedback email
                val receipentEmailId = arrayOf(activity.getString(R.string.feedback_email))
                // SENDTO with a mailto: URI and a fixed package limits the intent to one mail app.
                // If that app is missing, resolveActivity returns null and nothing opens, but the
                // storage flag is still cleared.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    setPackage("com.google.android.gm")
                    putExtra(Intent.EXTRA_EMAIL, receipentEmailId)
                    putExtra(mailNotice, "File Manager Feedback")
                }
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
                FileUtils2.clearStorageFlag(activity)
            }
            12 -> {
                // share app
                val activity = activity as SettingsActivity
                val shareStringIntro = activity.getString(R.string.share_app_message)
                val packageName = activity.packageName
                // The share text is the intro message, a newline, and the install link formatted
                // with this package name.
                val shareBody: String = shareStringIntro + "\n" + activity.getString(R.string.app_install_link, packageName)
                val shareSubject = activity.getString(R.string.app_name)
                // Any exception from building or starting the chooser is only printed, and
                // clearStorageFlag still runs afterwards.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(mailNotice, shareSubject)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_via)))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                FileUtils2.clearStorageFlag(activity)
            }
            13 -> {
                // privacy policy
                val link = activity.getString(R.string.privacy_policy_link)
                val activity = activity
                // The last argument is false here and for the terms link, and true only for the
                // install link in mode 1.
                openLink(activity, link, false)
                FileUtils2.clearStorageFlag(activity)
            }
            1 -> {
                // app install link
                val link = activity.getString(R.string.app_install_link, activity.packageName)
                val activity = activity
                // If openLink throws ActivityNotFoundException, the exception is swallowed and
                // clearStorageFlag is skipped, because it sits inside the try.
                try {
                    openLink(activity, link, true)
                    FileUtils2.clearStorageFlag(activity)
                } catch (e: ActivityNotFoundException) {

                }
            }
            else -> {
                // terms and condition
                val link = activity.getString(R.string.terms_condition)
                val activity = activity
                openLink(activity, link, false)
                FileUtils2.clearStorageFlag(activity)
            }
        }
    }
}
