/*
 * Shows the QR screen: onCreate inflates activity_qr, checks each required child view in turn,
 * builds the binding and sets it as content. After that it wires the toolbar back button to finish
 * and sets up a pager with two pages, the user's own QR and the QR reader. Tab titles and pages
 * come from the same list of pairs, so a tab's position always matches its page. The binding must
 * exist before initListeners and initUI run, which is why they are called only after
 * setContentView.
 */
package com.zalnerix.qr.ui

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.proyecto.egofit.R
import com.zalnerix.common.ui.ToolbarComponent
import jk.TabsPagerAdapter
import mk.MyQrFragment
import mk.ReadQrFragment
import org.koin.android.ext.android.inject
import base.BaseActivity
import app.remote.QrDependency
import ze.QrActivityBinding

class QrActivity: BaseActivity() {
    //region View binding
    private lateinit var binding: QrActivityBinding
    //endregion

    //region init
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_qr, null, false)
        // Tracks the id being checked, so a failed lookup reports the first missing view by its
        // resource name.
        var missingId = R.id.appbarlayout
        val appBarLayout = ViewBindings.findChildViewById<View>(view, R.id.appbarlayout) as AppBarLayout?
        if (appBarLayout != null) {
            missingId = R.id.tabs_qr
            val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tabs_qr) as TabLayout?
            if (tabLayout != null) {
                missingId = R.id.toolbar_component
                val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar_component) as ToolbarComponent?
                if (toolbar != null) {
                    missingId = R.id.viewpager_qr
                    val viewPager = ViewBindings.findChildViewById<View>(view, R.id.viewpager_qr) as ViewPager2?
                    if (viewPager != null) {
                        binding = QrActivityBinding(
                            view as ConstraintLayout,
                            appBarLayout,
                            tabLayout,
                            toolbar,
                            viewPager
                        )
                        setContentView(binding.root)
                        initListeners()
                        initUI()
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the activity then never gets content.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun initListeners() {
        binding.toolbarComponent.toolbarBinding.btnBack
            .setOnClickListener {
                finish()
            }
    }

    private fun initUI() {
        binding.viewPager.adapter = TabsPagerAdapter(
            supportFragmentManager,
            lifecycle,
            tabs
        )
        // Swiping between pages is disabled, so the page changes only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(
            binding.tabs,
            binding.viewPager
        ) { tab, position ->
            tab.text = tabs[position].first
        }.attach()
        // Forces the second tab, the read-QR one, to be visible; the safe calls make this a no-op
        // if that tab has no view.
        binding.tabs.getTabAt(1)?.view?.visibility = View.VISIBLE
    }
    //endregion init

    //region general
    private val readQrFragment = ReadQrFragment()
    //endregion general

    //region init
    private val tabs by lazy {
        arrayListOf(
            getString(R.string.txt_my_qr) to MyQrFragment(),
            getString(R.string.txt_read_qr) to readQrFragment
        )
    }

    private val qrDependency: QrDependency by inject()
    //endregion
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
