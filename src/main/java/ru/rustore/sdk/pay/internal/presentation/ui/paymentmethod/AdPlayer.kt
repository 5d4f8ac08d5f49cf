package ru.rustore.sdk.pay.internal.presentation.ui.paymentmethod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethodType

/** The payment method list: one row a method, the chosen one marked. */
internal class AdPlayer(
    private val onPurchaseClick: (PaymentMethodItem) -> Unit,
    private val onSberPayClick: (PaymentMethodItem) -> Unit,
) : RecyclerView.Adapter<AdPlayer.ViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<PaymentMethodItem>() {
        override fun areItemsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem) =
            oldItem.method == newItem.method

        override fun areContentsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem) = oldItem == newItem
    })

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.payment_method_cell, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.name.setText(
            when (item.method.type) {
                PaymentMethodType.Sbp -> R.string.payment_method_sbp
                PaymentMethodType.SberPay -> R.string.payment_method_sber_pay
                else -> R.string.payment_method_new_card
            }
        )
        holder.marker.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        val click = if (item.method.type == PaymentMethodType.SberPay) onSberPayClick else onPurchaseClick
        holder.itemView.setOnClickListener { click(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = checkNotNull(view.findViewById(R.id.payment_method_name))
        val marker: View = checkNotNull(view.findViewById(R.id.selection_marker))
    }
}
