/*
 * Shows the categories not yet on the home screen as checkable rows. Checking a row goes to
 * CategorySelectedListener only when a listener is set and the separate selected list holds fewer
 * than the maximum number of categories. Otherwise the box is unchecked again and a toast is
 * shown. Unchecking a row does nothing here.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.listener.CategorySelectedListener;
import com.norrovia.pv.model.category.CategoryItem;
import com.norrovia.pv.utils.AppConstants;

import java.util.List;

import sdk.utils.wd.toast.ToastUtility;

public class ManageHomeUnselectCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows this adapter shows, indexed by position; held by reference and replaced through
     * setCategoryChosenList.
     */
    private List<CategoryItem> mCategoryChosenList;
    private Context mContext;
    private CategorySelectedListener mCategorySelectedListener;
    /**
     * Read only for its size when a box is checked. It is held by reference, so categories the
     * caller adds to it count toward the limit without rebuilding this adapter.
     */
    private List<CategoryItem> mSelectedCategoryList;

    public ManageHomeUnselectCategoryAdapter(Context context,
                                             List<CategoryItem> mCategoryChosenList,
                                             List<CategoryItem> mSelectedCategoryList) {
        this.mCategoryChosenList = mCategoryChosenList;
        this.mSelectedCategoryList = mSelectedCategoryList;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_unchosen_manage_homepage, parent, false);
        return new UnChosenCategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final CategoryItem categoryItem = mCategoryChosenList.get(position);
        final UnChosenCategoryViewHolder unSelectedCategoryHolder = (UnChosenCategoryViewHolder) holder;
        if (categoryItem != null) {
            unSelectedCategoryHolder.appItemText.setText(categoryItem.getCategory());
            // The old listener is cleared before setChecked, so restoring a recycled row's state
            // does not fire the callback of the row it showed before.
            unSelectedCategoryHolder.checkBoxCategory.setOnCheckedChangeListener(null);
            unSelectedCategoryHolder.checkBoxCategory.setChecked(categoryItem.getMendate());
            // The last row hides its separator so the list ends without a trailing line.
            if (mCategoryChosenList.size() - 1 == position) {
                unSelectedCategoryHolder.parentSeprator.setVisibility(View.GONE);
            } else {
                unSelectedCategoryHolder.parentSeprator.setVisibility(View.VISIBLE);
            }
            unSelectedCategoryHolder.checkBoxCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Checking is only allowed while fewer than 10 categories are selected
                    if (isChecked && mCategorySelectedListener != null && mSelectedCategoryList != null && mSelectedCategoryList.size() < AppConstants.MAXIMUM_CATEGORY_SELECTED_MANAGE_HOMESCREEN) {
                        mCategorySelectedListener.categoryClicked(isChecked, categoryItem);
                    } else if (isChecked) {
                        // Reached on a refused check, including when the listener or the selected
                        // list is null. setChecked(false) fires the callback again with isChecked
                        // false, which matches neither branch, so nothing loops.
                        ToastUtility.showToast(mContext, mContext.getString(R.string.maximum_category_selected_manage_homescreen_message));
                        unSelectedCategoryHolder.checkBoxCategory.setChecked(false);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mCategoryChosenList.size();
    }

    public void setCategorySelectedListener(CategorySelectedListener mCategorySelectedListener) {
        this.mCategorySelectedListener = mCategorySelectedListener;
    }

    /**
     * Only swaps the list reference; rows change on screen after the caller notifies the adapter.
     */
    public void setCategoryChosenList(List<CategoryItem> mCategoryChosenList) {
        this.mCategoryChosenList = mCategoryChosenList;
    }

    /**
     * Looks up the name, separator and checkbox once per inflated row, so binding only sets values
     * on these fields.
     */
    public class UnChosenCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView appItemText;
        View parentSeprator;
        CheckBox checkBoxCategory;

        private UnChosenCategoryViewHolder(View itemView) {
            super(itemView);
            appItemText = itemView.findViewById(R.id.category_name);
            parentSeprator = itemView.findViewById(R.id.unchosen_category_seprator);
            checkBoxCategory = itemView.findViewById(R.id.checkbox_unchosen_category);
        }
    }
}
