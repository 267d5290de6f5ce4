package ng

import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.TimeZoneData
import gg.ComponentContentMyChatBinding

/** One row of the chat home: a conversation or a professional category; dates shown in [timeZoneData]'s zone. */
class ConversationItemViewHolder(
    val binding: ComponentContentMyChatBinding,
    val timeZoneData: TimeZoneData
) : RecyclerView.ViewHolder(binding.root)
