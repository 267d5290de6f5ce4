/*
 * Hosts one health test screen inside a navigation host, with an advice snackbar laid over it; the
 * test is picked by typeHealthTest in the launch arguments. onCreate binds the layout by hand and
 * navigates once from the current destination to that test's screen. It then reads a per-test
 * preference that decides whether the snackbar starts visible. The snackbar's visibility follows
 * isTestEnabled in the settings view model through observer, while its buttons hide it directly
 * through hideSnackbar. A broadcast receiver closes the activity on sign-off, and onDestroy
 * removes it and the observer.
 */
package com.zalnerix.healthtest.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.navArgs
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings

import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.profile.ProgressProfileOptionsType
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

import gg.ComponentContentMyChatBinding
import hi.SnackbarHealthTestBinding
import li.HealthTestArgs
import base.BaseActivity
import yi.HealthTestSettingsViewModel

/**
 * The opt-in is required because getKoinScope, used to build the view model factory, is marked
 * with KoinInternalApi.
 */
@OptIn(KoinInternalApi::class)
class HealthTestActivity : BaseActivity() {

    /**
     * Assigned in onCreate from hand-built bindings; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ComponentContentMyChatBinding

    /**
     * Taken from the NavHostFragment in onCreate, and every test branch navigates with it.
     */
    lateinit var navController: NavController
    /**
     * Created on first access, which is the observe call in onCreate. It lives in this activity's
     * ViewModelStore, so the same instance survives configuration changes, and it is built by a
     * Koin factory bound to this activity's scope.
     */
    val settingsViewModel: HealthTestSettingsViewModel by ViewModelLazy(
        HealthTestSettingsViewModel::class,
        ViewModelStoreProvider(this),
        ScopedViewModelProvider(this, getKoinScope())
    )
    /**
     * Parsed lazily from the launching intent's extras on first access; state carries the test
     * type and an optional custom name.
     */
    val args: HealthTestArgs by navArgs()

    /**
     * Prefers nameTest when it is non-null, otherwise the localized title for the type. For
     * example, COOPER_TEST with no name gives txt_cooper_title.
     */
    val testTitle: String
        get() {
            return args.state.nameTest
                ?: when (args.state.typeHealthTest) {
                    ProgressProfileOptionsType.FQ_SCORE -> getString(R.string.txt_fit_score_title)
                    ProgressProfileOptionsType.WEIGING_HISTORY -> getString(R.string.txt_weiging_history_title)
                    ProgressProfileOptionsType.PARQ -> getString(R.string.txt_parq_test_title)
                    ProgressProfileOptionsType.TRACING -> getString(R.string.txt_tracing_test_title)
                    ProgressProfileOptionsType.NUTRITIONAL_ANALYSIS -> getString(R.string.txt_nutritional_analysis_title)
                    ProgressProfileOptionsType.MICROFIT_TEST -> getString(R.string.txt_microfit_title)
                    ProgressProfileOptionsType.MEASUREMENTS -> getString(R.string.txt_measurements_title)
                    ProgressProfileOptionsType.ROCKPORT_TEST -> getString(R.string.txt_rockport_title)
                    ProgressProfileOptionsType.COOPER_TEST -> getString(R.string.txt_cooper_title)
                    ProgressProfileOptionsType.FLEXIBILITY_TEST -> getString(R.string.txt_flexibility_title)
                    ProgressProfileOptionsType.VO2_TEST -> getString(R.string.txt_vO2_title)
                    ProgressProfileOptionsType.STRENGTH_TEST -> getString(R.string.txt_strength_title)
                    ProgressProfileOptionsType.BLOOD_PRESSURE -> getString(R.string.txt_blood_pressure_title)
                }
        }

    /**
     * Shows the snackbar with anim_up on true and hides it with anim_down otherwise. Because of
     * the == true comparison, a null value, which a Boolean LiveData can hold, is treated as
     * false.
     */
    val observer = Observer<Boolean> { isEnabled ->
        if (isEnabled == true) {
            binding.snackbarHealthTest.run {
                root.startAnimation(AnimationUtils.loadAnimation(root.context, R.anim.anim_up))
                root.visibility = View.VISIBLE
            }
        } else {
            binding.snackbarHealthTest.run {
                root.startAnimation(AnimationUtils.loadAnimation(root.context, R.anim.anim_down))
                root.visibility = View.GONE
            }
        }
    }

    /**
     * Finishes the activity only when the sign-off action arrives and ignores any other intent.
     */
    val signOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.Zaltalin.TgApp.SIGN_OFF") finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the views of the layout, failing with the name of the first missing one
        val view = layoutInflater.inflate(R.layout.activity_health_test, null, false)
        // Each lookup below throws a NullPointerException naming the missing ID, so a layout
        // change that drops or renames a view fails here at startup rather than later.
        val fragmentNavHost = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragmentNavHost)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.fragmentNavHost)
            )
        val snackbarView = ViewBindings.findChildViewById<View>(view, R.id.snackbar_health_test)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.snackbar_health_test)
            )
        // The snackbar's children are searched from snackbarView, not from the layout root, so
        // their IDs only need to be unique inside the snackbar layout.
        val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(snackbarView, R.id.btn_snack_health_test_close)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    snackbarView.resources.getResourceName(R.id.btn_snack_health_test_close)
            )
        val notShowMoreButton = ViewBindings.findChildViewById<TextView>(snackbarView, R.id.btn_snack_health_test_not_show_more)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    snackbarView.resources.getResourceName(R.id.btn_snack_health_test_not_show_more)
            )
        val understoodButton = ViewBindings.findChildViewById<Button>(snackbarView, R.id.btn_snack_health_test_understood)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    snackbarView.resources.getResourceName(R.id.btn_snack_health_test_understood)
            )
        val messageText = ViewBindings.findChildViewById<TextView>(snackbarView, R.id.tv_snack_health_test_message)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    snackbarView.resources.getResourceName(R.id.tv_snack_health_test_message)
            )
        val titleText = ViewBindings.findChildViewById<TextView>(snackbarView, R.id.tv_snack_health_test_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    snackbarView.resources.getResourceName(R.id.tv_snack_health_test_title)
            )
        // The casts here and below throw ClassCastException if the snackbar root is not a
        // ConstraintLayout or the layout root is not a CoordinatorLayout.
        val snackbarHealthTest = SnackbarHealthTestBinding(
            snackbarView as ConstraintLayout,
            closeButton,
            notShowMoreButton,
            understoodButton,
            messageText,
            titleText
        )
        binding = ComponentContentMyChatBinding(view as CoordinatorLayout, fragmentNavHost, snackbarHealthTest, 1)

        // This must run before the NavHostFragment lookup, because the fragment inside
        // fragmentNavHost only exists once this layout is attached to the activity.
        setContentView(binding.root)

        // The cast throws if the container holds no NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment
        navController = navHostFragment.navController

        // The observer is tied to this activity's lifecycle, so values reach it only while the
        // activity is at least started. The first value comes from the preference read further
        // down.
        settingsViewModel.isTestEnabled.observe(this, observer)

        // Each branch navigates only when the current destination defines that test's action,
        // because navigate throws for an action it cannot resolve. When the action is missing, the
        // screen stays where it is. Every branch except FQ_SCORE logs an analytics event with no
        // parameters and passes testTitle under the title key.
        when (args.state.typeHealthTest) {
            // FQ_SCORE passes an empty bundle, so its screen gets no title argument, and no
            // analytics event is logged.
            ProgressProfileOptionsType.FQ_SCORE -> {
                navController.run {
                    val bundle = Bundle()
                    if (currentDestination?.getAction(R.id.nav_to_fit_quest) != null) {
                        navController.navigate(R.id.nav_to_fit_quest, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.WEIGING_HISTORY -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_AnalisisCorpora", null)
                navController.run {
                    // testTitle is evaluated here, which also triggers the first read of args.
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_weiging_history) != null) {
                        navController.navigate(R.id.nav_to_weiging_history, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.PARQ -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_Parq", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_parq_test) != null) {
                        navController.navigate(R.id.nav_to_parq_test, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.TRACING -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthSreen_Monitoring", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_tracing_test) != null) {
                        navController.navigate(R.id.nav_to_tracing_test, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.NUTRITIONAL_ANALYSIS -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_NutritionAnalysis", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_nutritional_analysis_test) != null) {
                        navController.navigate(R.id.nav_to_nutritional_analysis_test, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.MICROFIT_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_Microfit", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_microfit_test) != null) {
                        navController.navigate(R.id.nav_to_microfit_test, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.MEASUREMENTS -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_measurement", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_measurements_test) != null) {
                        navController.navigate(R.id.nav_to_measurements_test, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.ROCKPORT_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_RockPort", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_rockport_test) != null) {
                        navController.navigate(R.id.nav_to_rockport_test, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.COOPER_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_CooperTest", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_cooper_test) != null) {
                        navController.navigate(R.id.nav_to_cooper_test, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.FLEXIBILITY_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_Flexibility", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_flexibility_test) != null) {
                        navController.navigate(R.id.nav_to_flexibility_test, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.VO2_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_TestVO2", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_vO2_test) != null) {
                        navController.navigate(R.id.nav_to_vO2_test, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.STRENGTH_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_Strength", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_strength_test) != null) {
                        navController.navigate(R.id.nav_to_strength_test, bundle, null)
                    }
                }
            }
            ProgressProfileOptionsType.BLOOD_PRESSURE -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_BoodPressure", null)
                navController.run {
                    val bundle = Bundle().apply { putString("title", testTitle) }
                    if (currentDestination?.getAction(R.id.nav_to_blood_pressure_test) != null) {
                        navController.navigate(R.id.nav_to_blood_pressure_test, bundle, null)
                    }
                }
            }
            else -> {}
        }

        settingsViewModel.run {
            // Picks the preference key that records whether this test's advice snackbar should
            // show. Every type not listed, such as PARQ or TRACING, gets null.
            val adviceKey = preferenceStore.keys.run {
                when (args.state.typeHealthTest) {
                    ProgressProfileOptionsType.MEASUREMENTS -> measurementsKey
                    ProgressProfileOptionsType.FLEXIBILITY_TEST -> flexibilityKey
                    ProgressProfileOptionsType.COOPER_TEST -> cooperKey
                    ProgressProfileOptionsType.ROCKPORT_TEST -> rockportKey
                    ProgressProfileOptionsType.VO2_TEST -> vo2Key
                    ProgressProfileOptionsType.STRENGTH_TEST -> strengthKey
                    ProgressProfileOptionsType.BLOOD_PRESSURE -> bloodPressureKey
                    ProgressProfileOptionsType.FQ_SCORE -> fqScoreKey
                    else -> null
                }
            }
            // These preferences hold both the read below and the write made by the not-show-more
            // button.
            val preferences = preferenceStore.keys.preferences
            // A missing entry reads as true, so the snackbar shows until the user chooses
            // not-show-more. With a null key, isTestEnabled keeps whatever value the view model
            // already holds.
            adviceKey?.let { isTestEnabled.value = preferences.getBoolean(it, true) }
            // Close and understood only hide the view for this session. They write no preference
            // and leave isTestEnabled unchanged, so the snackbar shows again on the next launch.
            closeButton.setOnClickListener { hideSnackbar() }
            understoodButton.setOnClickListener { hideSnackbar() }
            notShowMoreButton.setOnClickListener {
                // Stores false under this test's key, so later launches read false and observer
                // hides the snackbar; apply writes asynchronously. With a null key nothing is
                // stored and the button acts like close.
                adviceKey?.let { preferences.edit().putBoolean(it, false).apply() }
                hideSnackbar()
            }
        }

        // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, signOffReceiver, IntentFilter("com.Zaltalin.TgApp.SIGN_OFF"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        // Both calls undo registrations made in onCreate, and they run before super.onDestroy.
        settingsViewModel.isTestEnabled.removeObserver(observer)
        unregisterReceiver(signOffReceiver)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards everything the superclass saved, including fragment and
        // navigation state. A recreated activity therefore starts its navigation host fresh and
        // runs the test navigation in onCreate again instead of restoring the previous screen.
        outState.clear()
    }

    /**
     * Uses anim_bottom_down rather than the observer's anim_down, and hides the view without
     * updating isTestEnabled, which keeps its previous value.
     */
    fun hideSnackbar() {
        binding.snackbarHealthTest.run {
            root.startAnimation(AnimationUtils.loadAnimation(root.context, R.anim.anim_bottom_down))
            root.visibility = View.GONE
        }
    }
}
