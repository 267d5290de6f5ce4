/*
 * Holds one chat row's view binding together with the time zone data that binding code reads for
 * it.
 */
package ng

import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.TimeZoneData
import gg.ComponentContentMyChatBinding

class ConversationItemViewHolder(
    val binding: ComponentContentMyChatBinding,
    val timeZoneData: TimeZoneData
) : RecyclerView.ViewHolder(binding.root)
