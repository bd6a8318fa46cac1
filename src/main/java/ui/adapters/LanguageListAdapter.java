/*
 * Lists language pairs of code and display name, with the pair matching selectedCode highlighted.
 * setItems copies the given list and moves the matching pair to the front, or resets selectedCode
 * to "en" when none matches, then refreshes. onCreateViewHolder inflates a compact or full-screen
 * row according to mode. bindItem fills each row and attaches an ItemClickListener, whose click
 * stores the row's code and calls onLanguageSelected. The mode switches outside createViewHolder
 * run the same code in every branch.
 */
package ui.adapters;

import kotlin.jvm.functions.Function2;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bls.filesmanager.easy.R;

import java.util.ArrayList;
import java.util.Iterator;

public final  class LanguageListAdapter extends Adapter {

    // 0 uses the compact item layout, any other value the full-screen one.
    public final int mode;
    /**
     * This code is compared with each pair's first value. ItemClickListener overwrites it on a
     * tap, and setItems overwrites it when no pair matches.
     */
    public String selectedCode;
    /**
     * Holds pairs of code and display name; setItems replaces the list, and every bind and click
     * reads it by position.
     */
    public ArrayList items;
    public final Function2 onLanguageSelected;



/**
 * items starts empty, so getItemCount returns 0 until setItems runs.
 */
public LanguageListAdapter(int mode, String selectedCode, Function2 onLanguageSelected) {
        this.mode = mode;
        this.selectedCode = selectedCode;
        this.onLanguageSelected = onLanguageSelected;
        this.items = new ArrayList();
        }

@Override


    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

        switch (this.mode)
        {
            case 0:
            {
                return createViewHolder(parent);
            }
            default:
            {
                return createViewHolder(parent);
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {

        switch (this.mode)
        {
            case 0:
            {
                bindItem((LanguageItemViewHolder) holder, position);
                return;
            }
            default:
            {
                bindItem((LanguageItemViewHolder) holder, position);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode)
        {
            case 0:
            {
                return this.items.size();
            }
            default:
            {
                return this.items.size();
            }
        }

    }

/**
 * Mode 0 inflates language_item_layout, and any other mode inflates
 * language_item_full_screen_layout. Passing false leaves attaching the row to the RecyclerView.
 */
public final LanguageItemViewHolder createViewHolder(android.view.ViewGroup parent) {


        switch (this.mode)
        {
            case 0:
            {
                q8.a_2.r(parent, "parent");
                View v =
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.language_item_layout, parent, false);
                q8.a_2.q(v, "from(parent.context)\n   …em_layout, parent, false)");
                return new LanguageItemViewHolder(v);
            }
            default:
            {
                q8.a_2.r(parent, "parent");
                View v =  LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.language_item_full_screen_layout, parent, false);
                q8.a_2.q(v, "from(parent.context)\n   …en_layout, parent, false)");
                return new LanguageItemViewHolder(v);
            }
        }


        }

public final void setItems( ArrayList newItems) {

        switch (this.mode)
        {
            case 0:
            {
                int selectedIndex = -1;
                // Copying keeps the reordering below from touching the caller's list, and keeps
                // the caller's later changes out of the adapter.
                this.items = new ArrayList<>(newItems);
                Iterator it = items.iterator();

                int i = 0;
                // The search stops at the first matching code, so with duplicate codes only the
                // earliest pair moves.
                while(it.hasNext()){
                    kotlin.Pair _it = (kotlin.Pair) it.next();
                    if (q8.a_2.b(_it.getFirst(), this.selectedCode)) {
                        selectedIndex = i;
                        break;
                    }
                    ++i;
                }

                // The selected language moves to the top; an unknown selection falls back to English.
                if (selectedIndex!=-1) {
                    // For example, [en, de, fr] with fr selected becomes [fr, en, de]. On the "en"
                    // fallback, the en pair keeps its place, and no row is highlighted if no pair
                    // has code en.
                    items.add(0, (kotlin.Pair)this.items.remove(selectedIndex));
                } else
                    this.selectedCode = "en";

                // Rebinding every row makes the highlight follow the possibly reset selectedCode.
                notifyDataSetChanged();
                return;

            }

            default:
            {
                int selectedIndex = -1;
                this.items = new ArrayList<>(newItems);
                Iterator it = items.iterator();

                int i = 0;
                while(it.hasNext()){
                    kotlin.Pair _it = (kotlin.Pair) it.next();
                    if (q8.a_2.b(_it.getFirst(), this.selectedCode)) {
                        selectedIndex = i;
                        break;
                    }
                    ++i;
                }

                // This branch moves and falls back the same way as mode 0.
                if (selectedIndex!=-1) {
                    items.add(0, (kotlin.Pair)this.items.remove(selectedIndex));
                } else
                    this.selectedCode = "en";

                notifyDataSetChanged();
                return;


            }
        }


    }

public final void bindItem( LanguageItemViewHolder holder, int position) {

        switch (this.mode)
        {
            case 0:
            {
                LanguageItemViewHolder holder2 = holder;
                int position2 = position;

                TextView nameText = holder2.nameText;
                ImageView checkIcon = holder2.checkIcon;
                nameText.setText((CharSequence)((kotlin.Pair)this.items.get(position2)).getSecond());
                // One equality drives the icon, row and text selection and the bold weight, so all
                // four agree on every row.
                checkIcon.setSelected(q8.a_2.b(this.selectedCode,((kotlin.Pair)this.items.get(position2)).getFirst()));
                holder2.itemLayout.setSelected(q8.a_2.b(this.selectedCode, ((kotlin.Pair)this.items.get(position2)).getFirst()));
                nameText.setSelected(q8.a_2.b(this.selectedCode, ((kotlin.Pair)this.items.get(position2)).getFirst()));
                if (q8.a_2.b(this.selectedCode, ((kotlin.Pair)this.items.get(position2)).getFirst())) {
                    // A null typeface with a style uses the default family, so a recycled row
                    // always gets its weight reset.
                    nameText.setTypeface(null, Typeface.BOLD);
                } else
                    nameText.setTypeface(null, Typeface.NORMAL);

                // Each bind attaches a fresh listener holding this position, with mode 0 for the
                // compact layout.
                holder2.itemLayout.setOnClickListener(new ItemClickListener(holder2, this, position2, 0));
                return;

            }

            default:
            {
                LanguageItemViewHolder holder2 = holder;
                int position2 = position;

                TextView nameText = holder2.nameText;
                ImageView checkIcon = holder2.checkIcon;
                nameText.setText((CharSequence)((kotlin.Pair)this.items.get(position2)).getSecond());
                checkIcon.setSelected(q8.a_2.b(this.selectedCode,((kotlin.Pair)this.items.get(position2)).getFirst()));
                holder2.itemLayout.setSelected(q8.a_2.b(this.selectedCode, ((kotlin.Pair)this.items.get(position2)).getFirst()));
                nameText.setSelected(q8.a_2.b(this.selectedCode, ((kotlin.Pair)this.items.get(position2)).getFirst()));
                if (q8.a_2.b(this.selectedCode, ((kotlin.Pair)this.items.get(position2)).getFirst())) {
                    nameText.setTypeface(null, Typeface.BOLD);
                } else
                    nameText.setTypeface(null, Typeface.NORMAL);

                // Mode 1 marks the full-screen layout, although ItemClickListener runs the same
                // steps for 0 and 1.
                holder2.itemLayout.setOnClickListener(new ItemClickListener(holder2, this, position2, 1));
                return;
            }

        }

        }



}
