/*
 * Shows a list of duplicate accounts, each row with a name and a center, and lets the user
 * single-select one. The adapter keeps the selected index itself and reports each pick to the
 * AccountSelectionListener. On a tap it rebinds the old row and the new row, so that only one row
 * ever shows the selected state.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.login.DuplicateAccount
import databinding.ItemDuplicateAccountBinding

class AccountAdapter(
    private val accounts: MutableList<DuplicateAccount>,
    private val accountSelectionListener: AccountSelectionListener
) : RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {
    /**
     * NO_POSITION means nothing is selected yet, so no row is highlighted on the first bind.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    class AccountViewHolder(val binding: ItemDuplicateAccountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder =
        AccountViewHolder(ItemDuplicateAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = accounts.size

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = accounts[position]
        holder.binding.tvAccountName.text = account.name
        holder.binding.tvAccountCenter.text = account.center
        // The selection is drawn through the view's selected state, which selector drawables react
        // to. It is set on every bind because recycled holders keep the state from their previous
        // row.
        holder.binding.root.isSelected = position == selectedPosition
        holder.binding.root.setOnClickListener {
            // The position is read at click time rather than captured at bind, because rows can
            // move after binding. NO_POSITION while the row is being removed ignores the tap.
            val picked = holder.bindingAdapterPosition
            if (picked == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = picked
            // This clears the old highlight before showing the new one. For example, with row 2
            // selected, tapping row 5 rebinds rows 2 and 5. The first pick skips the old row
            // because there is none.
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(picked)
            accountSelectionListener.onAccountSelected(accounts[picked])
        }
    }
}
