/*
 * Backs a RecyclerView list of bank apps. Each row is a new BankAppViewHolder sharing one click
 * callback, and binding hands that row's BankApp to the holder.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.bank;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.internal.bank.domain.BankApp;

public final class BankAppAdapter extends RecyclerView.Adapter<BankAppViewHolder> {

    /**
     * The raw list is held by reference and getItemCount reads its size on each call. Every entry
     * must be a BankApp, or the cast in onBindViewHolder fails.
     */
    public final ArrayList items;
    public final BankAppClickCallback onClick;

    public BankAppAdapter(@NotNull ArrayList items, @NotNull BankAppClickCallback onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BankAppViewHolder holder, int i) {
        holder.bind((BankApp) this.items.get(i));
    }

    @NotNull
    @Override
    public final BankAppViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        // The view type argument is ignored, so every row uses the same layout and the same
        // callback.
        return new BankAppViewHolder(parent, this.onClick);
    }
}
