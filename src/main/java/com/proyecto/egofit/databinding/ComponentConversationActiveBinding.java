/*
 * Binding for the active-conversation component that inflates its layout straight into a host
 * ViewGroup, then finds the avatar, texts and indicator views inside that host. Unlike bindings
 * with their own inflated root, root here is the host passed in, so getRoot returns the caller's
 * container. ConversationActiveComponent uses it by passing itself as parent.
 */
package com.proyecto.egofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ComponentConversationActiveBinding implements ViewBinding {
    /**
     * The host container, not a separately inflated child.
     */
    public final ViewGroup root;

    public final ImageView ivConversationAvatar;

    public final TextView tvConversationName;

    public final TextView tvConversationLastMessage;

    public final View vNewMessageIndicator;

    public final View vOnlineIndicator;

    public final TextView tvConversationDate;

    public ComponentConversationActiveBinding(ViewGroup root, ImageView ivConversationAvatar,
            TextView tvConversationName, TextView tvConversationLastMessage, View vNewMessageIndicator,
            View vOnlineIndicator, TextView tvConversationDate) {
        this.root = root;
        this.ivConversationAvatar = ivConversationAvatar;
        this.tvConversationName = tvConversationName;
        this.tvConversationLastMessage = tvConversationLastMessage;
        this.vNewMessageIndicator = vNewMessageIndicator;
        this.vOnlineIndicator = vOnlineIndicator;
        this.tvConversationDate = tvConversationDate;
    }

    public static ComponentConversationActiveBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null parent and no attach flag, inflate attaches the layout's views to
        // parent, which is why the lookups below search parent.
        inflater.inflate(R.layout.component_conversation_active, parent);
        return new ComponentConversationActiveBinding(parent,
                parent.findViewById(R.id.iv_conversation_avatar),
                parent.findViewById(R.id.tv_conversation_name),
                parent.findViewById(R.id.tv_conversation_last_message),
                parent.findViewById(R.id.v_new_message_indicator),
                parent.findViewById(R.id.v_online_indicator),
                parent.findViewById(R.id.tv_conversation_date));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
