/*
 * Mutable settings for a result screen: texts, button labels, type, level and a listener1 click
 * listener, all null by default.
 */
package com.zalnerix.common.entities.uimodel.commons

import android.view.View

data class ResultData(
    var title: String? = null,
    var subtitle: String? = null,
    var text1: String? = null,
    var textButton1: String? = null,
    var textButton2: String? = null,
    var type: TypeResultScreen? = null,
    var level: LevelResultScreen? = null,
    var listener1: View.OnClickListener? = null
)
