/*
 * Lists preference tags in a RecyclerView and draws every tag in the selected style, with a
 * background that depends on whether the dark theme is set. onBindViewHolder sets each tag's text
 * and then calls categorySelectable to style it, and addItems swaps in a new list and redraws all
 * rows. The click handlers attached to the row and to its container have empty bodies, so taps
 * change nothing.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.listener.TagClickListener;
import com.norrovia.pv.utils.Utils;

import java.util.List;

public class CompleteProfileMyPreferencesTagAdapter extends RecyclerView.Adapter<CompleteProfileMyPreferencesTagAdapter.TagViewHolder> {
    private Context mContext;
    private List<String> mTagItemList;
    private TagClickListener mClickListener;

    public CompleteProfileMyPreferencesTagAdapter(Context context, List<String> taglist) {
        mContext = context;
        mTagItemList = taglist;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_category_item_tag, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        String tag = mTagItemList.get(position);
        holder.textViewTag.setText(tag);
        categorySelectable(tag, holder);
        holder.tagContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The style does not depend on the tag text: every tag gets the same selected text colour and
     * trailing drawable, and only the background changes, with the dark variant chosen when
     * Utils.checkThemeColorDarkSet is true.
     */
    private void categorySelectable(String item, TagViewHolder tagViewHolder) {
        if (Utils.checkThemeColorDarkSet(mContext)) {
            tagViewHolder.tagContainer.setBackgroundResource(R.drawable.select_categoryitem_round_dark_mode);
        } else {
            tagViewHolder.tagContainer.setBackgroundResource(R.drawable.select_categoryitem_round);
        }
        tagViewHolder.textViewTag.setTextColor(ContextCompat.getColor(mContext, R.color.selected_category_text_color));
        tagViewHolder.textViewTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selected_tag_drawable, 0);

    }

    @Override
    public int getItemCount() {
        return mTagItemList.size();
    }

    /**
     * Clears the old list in place unless it is the same object as newItems, because clearing a
     * shared instance would also empty the incoming data. The constructor stored the caller's list
     * without copying it, so the caller sees that list emptied. If the held list is null it stays
     * null and only the refresh runs.
     */
    public void addItems(List<String> newItems) {
        if (mTagItemList != null) {
            if (mTagItemList != newItems) {
                mTagItemList.clear();
            }
            mTagItemList = newItems;
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the listener; no method here calls it.
     */
    public void setTagClickListener(TagClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Registers itself as the whole row's click handler, whose body is empty.
     */
    class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textViewTag;
        LinearLayout tagContainer;

        TagViewHolder(View itemView) {
            super(itemView);
            textViewTag = itemView.findViewById(R.id.text_view_tag);
            tagContainer = itemView.findViewById(R.id.tag_container);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
