/*
 * Builds navigation directions for three actions from the diary screen. Two actions carry no
 * arguments, and one packs a conversation and an optional staff category into a Bundle. The class
 * cannot be instantiated, so directions come only from its companion factories.
 */
package com.zalnerix.diary.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

class MainDiaryFragmentDirections private constructor() {
    private data class ActionNavToConversation(
        val conversation: ConversationActive,
        val staffcategory: Parcelable?
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_to_conversation

        /**
         * A new Bundle is built on each read. The receiving destination must read the same two
         * keys, and staffcategory may be stored as null.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("conversation", conversation)
                putParcelable("staffcategory", staffcategory)
            }
    }

    companion object {
        fun actionNavToQrCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_to_qr_code_fragment)

        fun actionNavToRankingUnlockDialogFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_to_ranking_unlock_dialog_fragment2)

        fun actionNavToConversation(conversation: ConversationActive, staffcategory: Parcelable?): NavDirections =
            ActionNavToConversation(conversation, staffcategory)
    }
}
