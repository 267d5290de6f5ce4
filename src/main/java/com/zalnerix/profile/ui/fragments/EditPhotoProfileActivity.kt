/*
 * Photo editing screen. It binds the included layout, hides its pager, loads the intent's image
 * URI into the crop view, and routes the reset button through a ClickDispatcher.
 */
package com.zalnerix.profile.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.click.ClickDispatcher
import base.BaseActivity
import com.proyecto.egofit.R
import sharedbinding.IncludeLayoutBinding

class EditPhotoProfileActivity : BaseActivity() {
    lateinit var binding: IncludeLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_photo_profile)
        binding = IncludeLayoutBinding.bind(findViewById(R.id.content_edit_photo))
        binding.pager.isVisible = false
        // Without a data URI the crop view stays empty; when a URI is present, loading runs
        // asynchronously.
        intent.data?.let { binding.cropImage.setImageUriAsync(it) }
        findViewById<View>(R.id.btn_reset_crop).setOnClickListener(ClickDispatcher(this, 24))
    }
}
