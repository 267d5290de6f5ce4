/*
 * Shows the diary home screen as a RecyclerView whose rows are controllers built from member and
 * center permissions. Each resume hides the content, shows the loading frame and asks
 * diaryViewModel to load items; when configViewModel reports the config loaded while the fragment
 * is visible, showControllers rebuilds the controller list on diaryViewModel and attaches a new
 * ControllerAdapter. Push view model events either rebuild that list or only redraw it, and a
 * removed-component event drops one controller from it. A receiver registered in onViewCreated and
 * unregistered in onDestroyView handles two in-app broadcast actions. A push saved in preferences
 * is acted on once, at view creation, and then erased.
 */
package com.zalnerix.diary.ui

import adapters.ControllerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import booking.OwnerBookingViewModel
import com.google.gson.Gson
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.commonfunctions.ui.HeaderAssistant
import controllers.ChatController
import controllers.CheckInController
import controllers.DietController
import controllers.EntryQrController
import controllers.MainDiaryListController
import controllers.OnBoardingController
import controllers.ShopController
import databinding.FragmentMainDiaryBinding
import diet.DietViewModel
import logging.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import selection.SelectionAdapter
import viewmodels.ChatViewModel
import viewmodels.CheckInViewModel
import viewmodels.ConfigViewModel
import viewmodels.DiaryViewModel
import viewmodels.EntryQrViewModel
import viewmodels.MainDiaryListViewModel
import viewmodels.OnboardingViewModel
import viewmodels.PushViewModel
import viewmodels.ShopViewModel

class MainDiaryFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * All three view models come from Koin's fragment-scoped viewModel() delegate, so they are
     * created on first access and shared by every observer and listener here.
     */
    val diaryViewModel: DiaryViewModel by viewModel()
    val configViewModel: ConfigViewModel by viewModel()
    val pushViewModel: PushViewModel by viewModel()
    /**
     * Null until showControllers runs, and set back to null by onViewCreated and by the RESET_HOME
     * broadcast; every use goes through ?., so redraw events that arrive while it is null do
     * nothing.
     */
    private var adapter: ControllerAdapter? = null
    /**
     * Assigned only in onCreateView; hideSelectedElement and showControllers read it, so they must
     * not run before the view exists.
     */
    private lateinit var binding: FragmentMainDiaryBinding
    /**
     * Set in onViewCreated and handed to every controller, so showControllers must run after
     * onViewCreated.
     */
    lateinit var navController: NavController

    /**
     * Each emitted component removes at most one matching controller from the shared list.
     */
    private val diaryObserver = Observer<DiaryComponentEnum> { component ->
        removeController(component)
    }

    private val configObserver = Observer<Int> {
        // A config load that arrives while the fragment is not visible rebuilds nothing, so the
        // loading frame stays until another event calls showControllers.
        if (isVisible) {
            showControllers()
        }
    }

    val onItemSelectedListener = object : SelectionAdapter.OnItemSelectedListener {
        // Saves the chosen position first, so it is already stored when either branch below runs.
        // If the user flag is set, the push view model is refreshed; otherwise the rows are
        // rebuilt here directly.
        override fun onItemSelected(position: Int) {
            val positionPreferences = configViewModel.repository.positionPreferences
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once.
            positionPreferences.sharedPreferences.edit().putInt(positionPreferences.key, position).apply()
            val userPreferences = pushViewModel.repository.userPreferences
            if (userPreferences.sharedPreferences.getBoolean(userPreferences.flagKey, false)) {
                pushViewModel.refresh()
            } else {
                showControllers()
            }
        }
    }

    private val homeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "com.Zaltalin.TgApp.RESET_HOME" -> {
                    // Only this fragment's reference is dropped; the RecyclerView keeps its
                    // current adapter, but later redraw events are ignored until showControllers
                    // creates a new one.
                    adapter = null
                }
                "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES" -> {
                    // Only the chat row is redrawn.
                    adapter?.notifyItemChanged(diaryViewModel.controllers.indexOfFirst { it.getComponent() == DiaryComponentEnum.CHAT })
                }
            }
        }
    }

    /**
     * Unlike the four observers below, which only redraw the existing rows, a push event rebuilds
     * the whole controller list.
     */
    private val pushObserver = Observer<Any?> {
        showControllers()
    }

    private val historyObserver = Observer<Any?> {
        adapter?.notifyDataSetChanged()
    }

    private val notificationObserver = Observer<Any?> {
        adapter?.notifyDataSetChanged()
    }

    private val statsObserver = Observer<Any?> {
        adapter?.notifyDataSetChanged()
    }

    private val alertObserver = Observer<Any?> {
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        // Every return to the fragment shows the loading frame; the content comes back only when
        // showControllers runs again.
        super.onResume()
        //cuando el fragment esta visible, ocultamos elemento seleccionado y mostramos loading
        hideSelectedElement()

        //llamar recuperar items
        diaryViewModel.loadItems()
    }

    /**
     * Builds FragmentMainDiaryBinding by hand from six child views. The root must be a
     * CoordinatorLayout, or the cast at the binding call throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_main_diary, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.frame_content
        val frameContent = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.frame_content)
        if (frameContent != null) {
            missingId = R.id.frame_loading
            val frameLoading = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frame_loading)
            if (frameLoading != null) {
                missingId = R.id.header_assistant_main_diary
                val headerAssistant = ViewBindings.findChildViewById<HeaderAssistant>(view, R.id.header_assistant_main_diary)
                if (headerAssistant != null) {
                    missingId = R.id.progressBar_loading
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar_loading)
                    if (progressBar != null) {
                        missingId = R.id.rv_diary
                        val rvDiary = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_diary)
                        if (rvDiary != null) {
                            missingId = R.id.swipe_main_diary
                            val swipeMainDiary = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_main_diary)
                            if (swipeMainDiary != null) {
                                binding = FragmentMainDiaryBinding(
                                    view as CoordinatorLayout,
                                    frameContent,
                                    frameLoading,
                                    headerAssistant,
                                    progressBar,
                                    rvDiary,
                                    swipeMainDiary
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // For example, if frame_content and frame_loading exist but the header is missing,
        // missingId still holds header_assistant_main_diary here, and getResourceName gives its
        // full package:type/name form.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        navController = view.findNavController()

        //Receiver the listening the pushs
        val filter = IntentFilter()
        filter.addAction("com.Zaltalin.TgApp.RESET_HOME")
        filter.addAction("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app. When
        // context is null nothing is registered, and the unregister in onDestroyView then fails
        // silently.
        context?.let { ContextCompat.registerReceiver(it, homeBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }

        //configuramos listener para opciones seleccionadas
        binding.headerAssistantMainDiary.setOnClickRightListener {
            navController.nav(MainDiaryFragmentDirections.actionNavToQrCodeFragment())
        }

        binding.headerAssistantMainDiary.setOnClickLeftListener {
            navController.nav(MainDiaryFragmentDirections.actionNavToQrCodeFragment())
        }

        binding.headerAssistantMainDiary.setOnClickWalletListener {
            navController.nav(MainDiaryFragmentDirections.actionNavToRankingUnlockDialogFragment2())
        }

        //Observers.
        configViewModel.configLoaded.observe(viewLifecycleOwner, configObserver)
        diaryViewModel.removedComponent.observe(viewLifecycleOwner, diaryObserver)

        pushViewModel.pushEvent.observe(viewLifecycleOwner, pushObserver)
        pushViewModel.historyEvent.observe(viewLifecycleOwner, historyObserver)
        pushViewModel.notificationEvent.observe(viewLifecycleOwner, notificationObserver)
        pushViewModel.statsEvent.observe(viewLifecycleOwner, statsObserver)
        pushViewModel.alertEvent.observe(viewLifecycleOwner, alertObserver)

        //Se configura el Recycler para el diario
        binding.rvDiary.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The list length changes as controllers are added or removed.
            setHasFixedSize(false)
        }
        // Drops any adapter left from a previous view, so no stale adapter is notified before
        // showControllers runs.
        adapter = null


        val pushPreferences = diaryViewModel.pushRepository.pushPreferences
        // The saved push is handled only when the flag is set. Types other than the listed numbers
        // and "messageChat" are ignored, but they are still erased below.
        if (pushPreferences.sharedPreferences.getBoolean(pushPreferences.hasPushKey, false)) {
            pushPreferences.apply {
                val type = sharedPreferences.getString(typeKey, null)
                if (type == "1" || type == "7" || type == "4"){//normal push
                    val message = sharedPreferences.getString(messageKey, "") ?: ""
                    val idPush = sharedPreferences.getInt(idPushKey, 0)
                    // navigate() throws if the action is not reachable from the current
                    // destination, so this check skips navigation instead of crashing.
                    if (navController.currentDestination?.getAction(R.id.action_nav_to_notification_history) != null) {
                        val bundle = Bundle()
                        bundle.putInt("idPush", idPush)
                        bundle.putString("message", message)
                        navController.navigate(R.id.action_nav_to_notification_history, bundle, null)
                    }
                }
                else if(type=="messageChat"){
                    // A malformed saved message or a failed navigation is logged and skipped, and
                    // the preferences are still cleared afterwards.
                    try {
                        val conversation = Gson().fromJson(sharedPreferences.getString(messageKey, "") ?: "", ConversationActive::class.java)
                        val directions = MainDiaryFragmentDirections.actionNavToConversation(conversation, null)
                        if (navController.currentDestination?.getAction(R.id.action_nav_to_conversation) != null) {
                            navController.navigate(directions)
                        }
                    } catch (e: Exception) { ErrorLogger.logException(e, null) }
                }
            }
            // clear() erases every key in this preferences file, not only the push keys, so the
            // same push is never handled twice.
            pushPreferences.sharedPreferences.edit().clear().apply()
        }

        binding.swipeMainDiary.setOnRefreshListener {
            // The swipe spinner is stopped at once; the loading frame shown by hideSelectedElement
            // takes its place until the rows are rebuilt.
            binding.swipeMainDiary.isRefreshing = false
            hideSelectedElement()
            diaryViewModel.loadItems()
        }
        binding.swipeMainDiary.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.corporate_color
            )
        )
    }

    /**
     * Hides the header and the content and shows the loading frame; showControllers reverses the
     * first two but never hides frameLoading.
     */
    private fun hideSelectedElement() {
        // ocultamos todos los controladores
        binding.headerAssistantMainDiary.visibility = View.GONE
        binding.frameContent.visibility = View.GONE
        binding.frameLoading.visibility = View.VISIBLE
    }

    /**
     * Row order is fixed: the three base controllers, with onboarding inserted before them, then
     * diet, chat and shop, each only when enabled. For example, with onboarding shown, diet off,
     * and chat and shop on, the list is OnBoarding, MainDiaryList, EntryQr, CheckIn, Chat, Shop,
     * which is six rows.
     */
    fun showControllers() = with(diaryViewModel) {
        binding.headerAssistantMainDiary.visibility = View.VISIBLE
        val frameContent = binding.frameContent
        frameContent.startAnimation(AnimationUtils.loadAnimation(frameContent.context, R.anim.anim_fade_in))
        frameContent.visibility = View.VISIBLE
        val permission = repository.getMemberPermissionSettings()
        val settingAndPermission = repository.getCenterSettings()

        // Controller dependencies are resolved through Koin from the view model
        controllers = ArrayList()
        controllers.add(MainDiaryListController(
            this@MainDiaryFragment,
            navController,
            get<OwnerBookingViewModel>(),
            get<MainDiaryListViewModel>()
        ))

        controllers.add(EntryQrController(
            this@MainDiaryFragment,
            navController,
            get<EntryQrViewModel>()
        ))
        controllers.add(CheckInController(
                this@MainDiaryFragment,
                navController,
                get<OwnerBookingViewModel>(),
                get<CheckInViewModel>(),
                childFragmentManager
        ))

        // Onboarding needs to be both active and answered in the member permissions, and not
        // hidden in the onboarding preferences.
        if (permission.isActiveOnBoarding() && permission.isAnsweredOnBoarding()) {
            val onboardingPreferences = repository.onboardingPreferences
            if (!onboardingPreferences.sharedPreferences.getBoolean(onboardingPreferences.hiddenKey, false)) {
                // Index 0 places onboarding above the base rows.
                controllers.add(0, OnBoardingController(
                    this@MainDiaryFragment,
                    navController,
                    get<OnboardingViewModel>()
                ))
            }
        }

        if (settingAndPermission.getCenterPermission().isActiveDiet()) {
            controllers.add(DietController(
                    this@MainDiaryFragment,
                    navController,
                    get<DietViewModel>(),
                    get<OwnerBookingViewModel>()
            ))
        }

        if (settingAndPermission.getCenterPermission().isActiveChat()) {
            controllers.add(
                    ChatController(
                            this@MainDiaryFragment,
                            get<Context>(),
                            get<ChatViewModel>()
                    )
            )
        }

        if (settingAndPermission.getCenterPermission().isActiveShop()) {
            controllers.add(
                    ShopController(
                            this@MainDiaryFragment,
                            navController,
                            get<ShopViewModel>()
                    )
            )
        }

        // Each rebuild attaches a new adapter, which replaces whatever the RecyclerView showed
        // before.
        adapter = ControllerAdapter(controllers)
        binding.rvDiary.adapter = adapter
    }

    /**
     * Only the first controller whose component matches is removed. The break also stops iteration
     * right after the list is changed. A later showControllers call rebuilds the list from
     * permissions, so the removed row returns if its conditions still hold.
     */
    fun removeController(component: DiaryComponentEnum) {
        with(diaryViewModel) {
            for (controller in controllers) {
                if (controller.getComponent() == component) {
                    controllers.remove(controller)
                    break
                }
            }
            // Runs even when nothing matched. When the adapter is null, the list is trimmed but
            // nothing is redrawn.
            adapter?.run {
                for (i in itemStates.indices) itemStates[i] = false
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The explicit removals repeat the cleanup that viewLifecycleOwner would also do. The receiver
     * is unregistered from the current context.
     */
    override fun onDestroyView() {
        configViewModel.configLoaded.removeObserver(configObserver)
        diaryViewModel.removedComponent.removeObserver(diaryObserver)

        pushViewModel.pushEvent.removeObserver(pushObserver)
        pushViewModel.historyEvent.removeObserver(historyObserver)
        pushViewModel.notificationEvent.removeObserver(notificationObserver)
        pushViewModel.statsEvent.removeObserver(statsObserver)
        pushViewModel.alertEvent.removeObserver(alertObserver)
        try {
            // This throws IllegalArgumentException if the receiver was never registered, for
            // example when context was null in onViewCreated.
            context?.unregisterReceiver(homeBroadcastReceiver)
        } catch (e: Exception) {
            // Unregistering fails if the receiver isn't registered
        }
        super.onDestroyView()
    }
}
