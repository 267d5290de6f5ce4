/*
 * View binding for the my-chat header: an assistant header, chat tabs, a tab group view, a search
 * component and a no-results text. inflate creates the layout and delegates the lookups to bind,
 * so an already inflated header can also be wrapped by calling bind directly.
 */
package gg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.proyecto.egofit.R;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import com.zalnerix.commonfunctions.ui.SearchComponent;

public final class HeaderMyChatBinding implements ViewBinding {
    public final LinearLayout root;

    public final HeaderAssistant headerAssistant;

    public final TabLayout tabsMyChat;

    public final View groupTabObservationDisable;

    public final SearchComponent searchComponent;

    public final TextView tvMyChatFilterWithoutResults;

    public HeaderMyChatBinding(LinearLayout root, HeaderAssistant headerAssistant, TabLayout tabsMyChat,
            View groupTabObservationDisable, SearchComponent searchComponent, TextView tvMyChatFilterWithoutResults) {
        this.root = root;
        this.headerAssistant = headerAssistant;
        this.tabsMyChat = tabsMyChat;
        this.groupTabObservationDisable = groupTabObservationDisable;
        this.searchComponent = searchComponent;
        this.tvMyChatFilterWithoutResults = tvMyChatFilterWithoutResults;
    }

    public static HeaderMyChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching applies its layout params. addView
        // attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.header_my_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderMyChatBinding bind(View root) {
        // The root must be a LinearLayout or the cast throws ClassCastException; child ids missing
        // from the layout leave their fields null.
        return new HeaderMyChatBinding((LinearLayout) root,
                root.findViewById(R.id.header_assistant),
                root.findViewById(R.id.tabs_my_chat),
                root.findViewById(R.id.group_tab_observation_disable),
                root.findViewById(R.id.search_component),
                root.findViewById(R.id.tv_my_chat_filter_without_results));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
