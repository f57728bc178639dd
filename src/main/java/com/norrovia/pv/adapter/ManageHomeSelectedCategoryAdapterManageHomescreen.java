/*
 * Shows the chosen home-screen categories as rows that can be unchecked and reordered by drag.
 * Unchecking a row goes to CategorySelectedListener only if one is set and more than the minimum
 * number of categories is chosen; otherwise the box is checked again with a toast. A touch-down on
 * a row's reorder handle asks ManageHomescreenDragListener to start dragging that holder. Each
 * move reported through onItemMove reorders the list in place, notifies RecyclerView and passes
 * the same two positions to ManageHomescreenUpdateCategoryListener.
 */
package com.norrovia.pv.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.listener.CategorySelectedListener;
import com.norrovia.pv.listener.ManageHomescreenDragListener;
import com.norrovia.pv.listener.ManageHomescreenTouchHelperAdapter;
import com.norrovia.pv.listener.ManageHomescreenUpdateCategoryListener;
import com.norrovia.pv.listener.TouchHelperViewHolder;
import com.norrovia.pv.model.category.CategoryItem;
import com.norrovia.pv.utils.AppConstants;

import java.util.List;

import sdk.utils.wd.toast.ToastUtility;

public class ManageHomeSelectedCategoryAdapterManageHomescreen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ManageHomescreenTouchHelperAdapter {

    private Context mContext;
    /**
     * Rows shown, held by reference and reordered in place by onItemMove, so any list passed in
     * must support remove and add, and the caller sees the new order.
     */
    private List<CategoryItem> mCategoryChosenList;
    /**
     * Called on every touch-down of a reorder handle, so it must not be null.
     */
    private final ManageHomescreenDragListener mDragStartListener;
    /**
     * Told the from and to positions after every move; it must not be null either.
     */
    private ManageHomescreenUpdateCategoryListener mUpdateCategoryListner;
    private CategorySelectedListener mCategorySelectedListener;

    public void setCategorySelectedListener(CategorySelectedListener mCategorySelectedListener) {
        this.mCategorySelectedListener = mCategorySelectedListener;
    }

    /**
     * Only swaps the list reference; rows change on screen after the caller notifies the adapter.
     */
    public void setCategoryChosenList(List<CategoryItem> mCategoryChosenList) {
        this.mCategoryChosenList = mCategoryChosenList;
    }

    public ManageHomeSelectedCategoryAdapterManageHomescreen(Context context,
                                                             List<CategoryItem> categoryChosenList,
                                                             ManageHomescreenDragListener dragListener,
                                                             ManageHomescreenUpdateCategoryListener mUpdateCategoryListener) {
        mContext = context;
        mCategoryChosenList = categoryChosenList;
        mDragStartListener = dragListener;
        mUpdateCategoryListner = mUpdateCategoryListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_chosen_manage_homepage, parent, false);
        return new ChosenCategoryViewHolder(itemView);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        CategoryItem categoryItem = mCategoryChosenList.get(position);
        if (categoryItem != null) {
            final ChosenCategoryViewHolder chosenCategoryViewHolder = (ChosenCategoryViewHolder) holder;
            chosenCategoryViewHolder.categoryName.setText(mCategoryChosenList.get(position).getCategory());
            // The old listener is cleared before setChecked, so restoring a recycled row's state
            // does not fire the callback of the row it showed before.
            chosenCategoryViewHolder.checkBoxCategory.setOnCheckedChangeListener(null);
            chosenCategoryViewHolder.checkBoxCategory.setChecked(categoryItem.getMendate());
            chosenCategoryViewHolder.checkBoxCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking is only allowed while more than 5 categories remain chosen
                    if (!isChecked && mCategorySelectedListener != null && mCategoryChosenList.size() > AppConstants.MINIMUM_CATEGORY_SELECTED_MANAGE_HOMESCREEN) {
                        mCategorySelectedListener.categoryClicked(isChecked, categoryItem);
                    } else {
                        // Reached on every check and on any refused uncheck, including every
                        // uncheck when no listener is set. setChecked(true) fires this callback
                        // again with isChecked true, which lands here and changes nothing, so
                        // checking a box never reaches the listener and nothing loops.
                        if (!isChecked) {
                            ToastUtility.showToast(mContext, mContext.getString(R.string.minimum_category_selected_manage_homescreen_message));
                        }
                        chosenCategoryViewHolder.checkBoxCategory.setChecked(true);
                    }
                }
            });
            // The last row hides its separator so the list ends without a trailing line.
            if (mCategoryChosenList.size() - 1 == position) {
                chosenCategoryViewHolder.parentSeprator.setVisibility(View.GONE);
            } else {
                chosenCategoryViewHolder.parentSeprator.setVisibility(View.VISIBLE);
            }
            chosenCategoryViewHolder.reorderButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getActionMasked();
                    if (action == MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(chosenCategoryViewHolder);
                    }
                    // Returning false leaves the touch unconsumed, so the handle's own touch
                    // handling still runs after the drag is requested.
                    return false;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mCategoryChosenList.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The item is removed and then reinserted. When moving down, the insert index drops by
        // one, so a move from 1 to 3 puts it at index 2; a move up from 3 to 1 puts it at 1.
        CategoryItem fromPositionObject = mCategoryChosenList.remove(fromPosition);
        int positionTobeInserted = toPosition > fromPosition ? toPosition - 1 : toPosition;
        mCategoryChosenList.add(positionTobeInserted, fromPositionObject);
        // RecyclerView and the update listener both get the original from and to positions, not
        // the adjusted insert index.
        notifyItemMoved(fromPosition, toPosition);
        mUpdateCategoryListner.onUpdateList(fromPosition, toPosition);
    }

    private class ChosenCategoryViewHolder extends RecyclerView.ViewHolder implements TouchHelperViewHolder {
        TextView categoryName;
        View parentSeprator;
        ImageView reorderButton;
        RelativeLayout mainLayout;
        CheckBox checkBoxCategory;

        private ChosenCategoryViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_name);
            parentSeprator = itemView.findViewById(R.id.chosen_category_seprator);
            reorderButton = itemView.findViewById(R.id.reorder);
            mainLayout = itemView.findViewById(R.id.item);
            checkBoxCategory = itemView.findViewById(R.id.checkbox_chosen_category);
        }

        @SuppressLint("NewApi")
        @Override
        public void onItemSelected() {
            // Highlights the row while it is dragged; onItemClear then sets color 0, which is
            // fully transparent, rather than restoring an earlier background.
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryRipple));
        }

        @SuppressLint("NewApi")
        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

}
