/*
 * Shows category tags as toggleable chips. Each bind paints a tag as selected or unselected from
 * CategoryItem.isSelected. A tap on the tag's container flips its look and the item's own selected
 * flag, then reports the new state to the OnClickedListener. Because the selected state lives in
 * the CategoryItem objects and not in the adapter, it survives view recycling and can be seen by
 * any code that holds the same list. setOnClickedListener has to be called before the first tap,
 * because the tap handler calls the callback directly.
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
import com.norrovia.pv.model.category.CategoryItem;
import com.norrovia.pv.utils.Utils;

import java.util.List;

public class CategoryTagListAdapter extends RecyclerView.Adapter<CategoryTagListAdapter.TagViewHolder> {

    private Context mContext;
    /**
     * The caller's list. Selection changes are written into these items.
     */
    private List<CategoryItem> mTagItemList;
    private TagClickListener mClickListener;
    /**
     * Receives the new selected state after each tag tap. The handler calls it with no null check.
     */
    private OnClickedListener mCallback;


    public CategoryTagListAdapter(Context context, List<CategoryItem> tagItemList) {
        mContext = context;
        mTagItemList = tagItemList;

    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_category_item_tag, viewGroup, false);
        return new TagViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final TagViewHolder tagViewHolder, final int i) {
        // Each bind repaints the holder from the item's flag, so a recycled holder never keeps the
        // previous tag's look.
        final CategoryItem categoryItem = mTagItemList.get(i);

        tagViewHolder.textViewTag.setText(categoryItem.getCategory());

        // Check if this particular tag is selected.
        if (categoryItem.isSelected()) {
            categorySelectable(categoryItem, tagViewHolder);
        } else {
            categoryUnSelectable(categoryItem, tagViewHolder);
        }

        tagViewHolder.tagContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read when the tap happens, not at bind time, so repeated taps on one
                // tag alternate between reporting true and false.
                if (categoryItem.isSelected()) {
                    categoryUnSelectable(categoryItem, tagViewHolder);
                    mCallback.OnCategoryItemClick(false);
                } else {
                    categorySelectable(categoryItem, tagViewHolder);
                    mCallback.OnCategoryItemClick(true);
                }
            }
        });

    }

    public void setOnClickedListener(OnClickedListener mCallback) {
        this.mCallback = mCallback;
    }


    private void categorySelectable(CategoryItem categoryItem, TagViewHolder tagViewHolder) {
        // The selected background depends on the dark-theme check, while the unselected state
        // below uses one drawable for both themes.
        if(Utils.checkThemeColorDarkSet(mContext)){
            tagViewHolder.tagContainer.setBackgroundResource(R.drawable.select_categoryitem_round_dark_mode);
        }else{
            tagViewHolder.tagContainer.setBackgroundResource(R.drawable.select_categoryitem_round);
        }

        tagViewHolder.textViewTag.setTextColor(ContextCompat.getColor(mContext, R.color
                .selected_category_text_color));

        // Change the textView drawableRight to YES check button.
        tagViewHolder.textViewTag.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.selected_tag_drawable, 0);

        // Change the TagItem isSelected to TRUE.
        categoryItem.setSelected(true);
    }

    private void categoryUnSelectable(CategoryItem categoryItem, TagViewHolder tagViewHolder) {
        tagViewHolder.tagContainer.setBackgroundResource(R.drawable.unselect_categoryitem_round);
        tagViewHolder.textViewTag.setTextColor(ContextCompat.getColor(mContext, R.color.unselected_category_text_color));
        // Change the textView drawableRight to null.
        tagViewHolder.textViewTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Change the TagItem isSelected to FALSE.
        categoryItem.setSelected(false);
    }


    @Override
    public int getItemCount() {
        return mTagItemList.size();
    }


    class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textViewTag;
        LinearLayout tagContainer;

        public TagViewHolder(View itemView) {
            super(itemView);
            textViewTag = (TextView) itemView.findViewById(R.id.text_view_tag);
            tagContainer = (LinearLayout) itemView.findViewById(R.id.tag_container);

            // The item view gets the holder as its listener, but that onClick does nothing. Only
            // taps on tag_container change the selection.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Selection is handled by the tag container's own listener.
        }
    }

    //We need this to receive tag changes to the categorySelected.
    public interface OnClickedListener {
        void OnCategoryItemClick(boolean isChecked);
    }

    /**
     * The previous list object, when it differs from the new one, is cleared in place, so any other holder of that reference sees it
     * empty. The new list is adopted only when a list was already set.
     */
    public void addItems(List<CategoryItem> mCategoryItemList) {
        if (mTagItemList != null)  {
            if (mTagItemList != mCategoryItemList) {
                mTagItemList.clear();
            }
            this.mTagItemList = mCategoryItemList;
        }
        // A full refresh rebinds every visible tag and repaints each one from its item's selected
        // flag.
        notifyDataSetChanged();
    }

    public void setTagClickListener(TagClickListener clickListener) {
        mClickListener = clickListener;
    }
}
