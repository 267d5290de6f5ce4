/*
 * Builds the profile screen and routes what its tabs and image picker report. onCreateView
 * inflates the layout, checks that the four required child views exist and builds the binding.
 * onViewCreated then takes the NavController, wires the header, tab and settings listeners, shows
 * the default tab and observes the user's full name. The fragment implements the image-source and
 * history listener interfaces, so the bottom sheet and history tab call back into it. History
 * selections become navigation actions, and camera or gallery choices start activity-result
 * contracts whose results go to the view model; takePicture stores photoUri, and the camera
 * callback reads it back.
 */
package com.zalnerix.profile.ui.fragments

import androidx.viewbinding.ViewBindings
import app.click.ClickDispatcher
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayout
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.commonfunctions.ui.HeaderAssistant
import com.zalnerix.qr.ui.QrActivity
import dk.FilePickerContract
import dk.GalleryContract
import fn.SessionItem
import gk.ProfileImageBottomSheet
import gk.ProfileImageSourceListener
import hk.NavToCalendarDetails
import hk.NavToWorkoutDetail
import hk.ProfileDataFragment
import hk.ProfileTabSelectedListener
import ik.ProfileViewModel
import jh.MainProfileBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import qm.ProfileHistoryFragment
import qm.ProfileHistoryListener
import java.io.File

class MainProfileFragment : Fragment(),
    ProfileImageSourceListener, ProfileHistoryListener {
    //region View binding
    private lateinit var binding: MainProfileBinding
    //endregion View binding

    //region fields
    lateinit var navController: NavController

    /**
     * Resolved lazily through Koin on first access, and tied to this fragment's ViewModelStore.
     */
    private val viewModel: ProfileViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before any listener can fire, because navController is lateinit and every navigation
        // handler below reads it.
        navController = view.findNavController()
        // These helpers all use the binding, so they depend on onCreateView having assigned it
        // first.
        initListeners()
        initTabs()
        observeViewModel()
    }

    private fun initListeners() {
        binding.headerAssistant.setOnClickRightListener {
            startActivity(Intent(requireContext(), QrActivity::class.java))
        }
        binding.headerAssistant.setOnClickLeftListener {
            requireActivity().onBackPressed()
        }
        binding.headerAssistant.setOnClickWalletListener {
            navController.navigate(R.id.nav_to_wallet)
        }
        binding.headerAssistant.setOnClickEditProfileImageListener {
            // The sheet receives this fragment as its ProfileImageSourceListener and is kept in
            // bottomSheet so takePicture and openGallery can dismiss it.
            bottomSheet = ProfileImageBottomSheet(this@MainProfileFragment).also {
                it.show(childFragmentManager, null)
            }
        }
        binding.tabLayout.addOnTabSelectedListener(ProfileTabSelectedListener(this))
        // The settings button is looked up on the root view because the binding built in
        // onCreateView holds no field for it.
        binding.root.findViewById<View>(R.id.btn_profile_settings).setOnClickListener(ClickDispatcher(this, 25))
    }

    private fun initTabs() {
        with(childFragmentManager.beginTransaction()) {
            // replace clears whatever is in the frame; DEFAULT_TAB_INDEX 0 selects the
            // ProfileDataFragment instance from tabsProfile.
            replace(R.id.frame_main_profile, tabsProfile[DEFAULT_TAB_INDEX])
            commit()
        }
    }

    private fun observeViewModel() {
        viewModel.userFullName.observe(viewLifecycleOwner, sessionObserver)
        // The observer is registered before the refresh is requested, so the name the view model
        // posts is written to profileNameView.
        viewModel.updateValues()
    }
    //endregion init

    //region general
    val tabsProfile = arrayListOf(
        ProfileDataFragment(),
        ProfileHistoryFragment().apply {
            // The history tab gets a reference back to this fragment, which implements
            // ProfileHistoryListener for the selection callbacks below.
            this.mainProfileFragment = this@MainProfileFragment
        }
    )
    //endregion general

    //region events

    private val sessionObserver = Observer<String> { fullName ->
        binding.profileNameView.text = fullName
    }

    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onWorkoutIdSelected(workoutId: Long) {
        val directions = NavToWorkoutDetail(workoutId)
        // NavController.navigate throws IllegalArgumentException when the current destination has
        // no such action, for example after a quick second tap once navigation has already
        // happened; the check turns that case into a no-op.
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    override fun onSessionSelected(session: SessionItem) {
        // A SessionItem with a null session is ignored and causes no navigation.
        session.session?.let { selectedSession ->
            val directions = NavToCalendarDetails(
                1,
                selectedSession,
                null,
                session.date,
                session.hour
            )
            if (navController.currentDestination?.getAction(directions.actionId) != null) {
                navController.navigate(directions)
            }
        }
    }

    override fun onExerciseSelected(exercise: Exercise) {
        // Picks the toolbar type for the details screen: idTypeWorkout 13 stays 13, 6 stays 6, and
        // 4 or 8 become 0.
        val typeToolbar = when (exercise.idTypeWorkout) {
            13 -> 13
            in 5..7 -> exercise.idTypeWorkout
            else -> 0
        }
        val exerciseDetail = NavToCalendarDetails(
            typeToolbar,
            null,
            exercise,
            null,
            null
        )
        // Guarded like the other navigation handlers, so a missing action does nothing instead of
        // throwing.
        if (navController.currentDestination?.getAction(exerciseDetail.actionId) != null) {
            navController.navigate(exerciseDetail)
        }
    }
    //endregion events

    //region UI
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        val view = layoutInflater.inflate(R.layout.fragment_main_profile, null, false)
        val root = view as CoordinatorLayout
        // Holds the id currently being checked, so the exception names the first absent view; with
        // the frame present and the header missing it names header_assistant_main_profile.
        var missingId = R.id.frame_main_profile
        val frame = ViewBindings.findChildViewById<View>(view, R.id.frame_main_profile) as FrameLayout?
        if (frame != null) {
            missingId = R.id.header_assistant_main_profile
            val headerAssistant =
                ViewBindings.findChildViewById<View>(view, R.id.header_assistant_main_profile) as HeaderAssistant?
            if (headerAssistant != null) {
                missingId = R.id.tab_layout_main_profile
                val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tab_layout_main_profile) as TabLayout?
                if (tabLayout != null) {
                    missingId = R.id.tv_profile_name
                    val profileName = ViewBindings.findChildViewById<View>(view, R.id.tv_profile_name) as TextView?
                    if (profileName != null) {
                        // The coordinator root fills both the root argument and its own view
                        // argument of the binding.
                        binding = MainProfileBinding(root, root, frame, headerAssistant, tabLayout, profileName)
                        return binding.root
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun takePicture() {
        bottomSheet?.dismiss()
        // Photos go in a Pictures folder under the app's internal files directory; mkdir only
        // creates this one level, below filesDir.
        val photoDir = File(requireContext().filesDir, "Pictures")
        if (photoDir.exists().not()) {
            photoDir.mkdir()
        }
        val context = requireContext()
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is configured for the file's location.
        val authority = context.packageName + ".provider"
        // createTempFile adds a random part between IMG_ and .jpg, so each capture writes a new
        // file instead of replacing the last one.
        val photoFile: File = File.createTempFile(
            "IMG_",
            ".jpg",
            photoDir
        )
        // Stored in a field because the TakePicture callback receives only a Boolean and reads the
        // target URI from photoUri.
        photoUri = FileProvider.getUriForFile(
            context,
            authority,
            photoFile
        )
        cameraLauncher.launch(photoUri!!)
    }

    override fun openGallery() {
        bottomSheet?.dismiss()
        // The sheet is closed before the gallery contract launches, as in takePicture.
        galleryLauncher.launch(0)
    }

    /**
     * Set when the edit-image header action shows the sheet; stays null until then, so the
     * safe-call dismissals do nothing.
     */
    private var bottomSheet: ProfileImageBottomSheet? = null
    //endregion UI

    //region camera

    private var photoUri: Uri? = null

    /**
     * Like the other launchers, this one is registered during construction, because
     * registerForActivityResult must be called before the fragment is created; a granted
     * permission goes straight to takePicture.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                takePicture()
            }
        }

    /**
     * result is true when the camera saved an image to photoUri, and both values are passed on to
     * the view model.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            viewModel.updateUserImage(requireContext(), result, uri = photoUri)
        }

    private val galleryLauncher =
        registerForActivityResult(GalleryContract()) { result ->
            viewModel.updateUserImage(requireContext(), result)
        }

    private val filePickerLauncher =
        registerForActivityResult(FilePickerContract()) { result ->
            viewModel.updateUserImage(requireContext(), result)
        }

    override fun onDestroyView() {
        // Detaches the name observer before the view is destroyed, so it stops writing into a
        // binding whose views are gone.
        viewModel.userFullName.removeObserver(sessionObserver)
        super.onDestroyView()
    }

    companion object{
        const val DEFAULT_TAB_INDEX = 0
    }
    //endregion camera
}
