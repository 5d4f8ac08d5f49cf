/*
 * Shows one bank app row. The constructor inflates bank_app_item and looks up the logo and name
 * views once. Each bind then fills those views from the given bank and attaches a fresh click
 * listener for it.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.bank;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.j;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.R;
import ru.rustore.sdk.pay.internal.bank.domain.BankApp;
import ru.rustore.sdk.pay.internal.utils.ImageLoader;
import ru.rustore.sdk.pay.internal.utils.ViewInflater;

public final class BankAppViewHolder extends RecyclerView.ViewHolder {

    public final BankAppClickCallback onClick;
    public final ImageView logo;
    public final TextView name;

    public BankAppViewHolder(@NotNull ViewGroup parent, @NotNull BankAppClickCallback onClick) {
        // The views are found once here and reused on every later bind of this recycled holder.
        super(ViewInflater.inflate(parent, R.layout.bank_app_item));
        this.onClick = onClick;
        this.logo = (ImageView) itemView.findViewById(R.id.bank_app_logo);
        this.name = (TextView) itemView.findViewById(R.id.bank_app_name);
    }

    public final void bind(@NotNull BankApp bank) {
        ImageView logo = this.logo;
        // The logo URL and name are unwrapped from their value types before use.
        // ic_empty_bank_logo goes to ImageLoader along with the URL.
        ImageLoader.load(logo, bank.getLogoUrl().getValue(), R.drawable.ic_empty_bank_logo, 0.0f);
        this.name.setText(bank.getName().getValue());
        // The listener is replaced on every bind so that a recycled holder reports the bank it now
        // shows, not one it showed earlier.
        itemView.setOnClickListener(new j(7, this, bank));
    }

    /**
     * Passes the bank to the callback shared by all rows of the adapter; the clicked view is not
     * read.
     */
    public static final void onItemClick(BankAppViewHolder holder, BankApp bank, View view) {
        holder.onClick.invoke(bank);
    }
}
