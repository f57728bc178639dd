/*
 * Supplies a two-level ExpandableListView from a list of MenuCategoryData: each category is a
 * group row, and its MenuSubCategory entries are the child rows. Counts and row contents are read
 * from the current list on every call. setExpandableMenuItems swaps that list without notifying
 * observers, so the caller must refresh the list view itself. Group rows carry a plus or minus
 * icon that expands or collapses the group through the parent ExpandableListView.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrovia.pv.R;
import com.norrovia.pv.model.moremenu.MenuCategoryData;
import com.norrovia.pv.model.moremenu.MenuSubCategory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private TextView mParentNameMenu;
    private ImageView mParentPlusIcMenu;
    private View mParentMenuSeparator;
    private List<MenuCategoryData> mExpandableMenuItems;
    private Set<Integer> positionSet = new HashSet<>();

    public ExpandableMenuAdapter(Context context, List<MenuCategoryData> expandableMenuItems) {

        mContext = context;
        mExpandableMenuItems = expandableMenuItems;
    }

    public void setExpandableMenuItems(List<MenuCategoryData> expandableMenuItems) {
        mExpandableMenuItems = expandableMenuItems;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Indexes first into the categories and then into that category's sub-category list, so an
        // out-of-range index on either level throws from List.get.
        return mExpandableMenuItems.get(listPosition).getMenuSubCategories().get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // A child id is only its position within its group, so children of different groups share
        // ids; hasStableIds returns false, so the list does not rely on these ids across data
        // changes.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        MenuSubCategory menuSubCategoryData = mExpandableMenuItems.get(listPosition).getMenuSubCategories().get(expandedListPosition);
        // Reuses the recycled row when one is given. Otherwise it inflates list_item without a
        // parent; if no inflater service is available, the method returns null.
        if(convertView == null){
            LayoutInflater layoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if(layoutInflater != null) {
                convertView = layoutInflater.inflate(R.layout.list_item, null);
            }
        }

        if(convertView != null) {

            TextView expandedListTextView = (TextView) convertView
                    .findViewById(R.id.txtSubCategory);
            expandedListTextView.setText(menuSubCategoryData.getCategoryName());
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        return mExpandableMenuItems.get(listPosition).getMenuSubCategories().size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return mExpandableMenuItems.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return mExpandableMenuItems.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        final MenuCategoryData sideMenuData = mExpandableMenuItems.get(groupPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if(layoutInflater != null) {
                convertView = layoutInflater.inflate(R.layout.list_menu, null);
            }
        }

        if(convertView != null){
            // These fields are overwritten on every group bind. After any call they point at
            // whichever group row was bound last, so they are not per-row state.
            mParentNameMenu = (TextView)convertView.findViewById(R.id.lblListItem);
            mParentPlusIcMenu = (ImageView)convertView.findViewById(R.id.ic_plus);

            mParentNameMenu.setText(sideMenuData.getCategoryName());
            mParentNameMenu.setTextColor(ContextCompat.getColor(mContext, R.color.expandable_list_textcolor));
            // isExpanded comes from the list view at bind time: an open group shows the minus icon
            // and a closed one shows the plus icon. Expanding or collapsing makes the list rebind
            // the group, which refreshes the icon.
            mParentPlusIcMenu.setImageResource(isExpanded ? R.drawable.ic_minus_menu : R.drawable.ic_add_menu);

            // Only groups with at least one sub-category get a working toggle. For example, a
            // category with 3 sub-categories shows the icon, while one with an empty or null list
            // hides it.
            if (mExpandableMenuItems.get(groupPosition).getMenuSubCategories() != null && mExpandableMenuItems.get(groupPosition).getMenuSubCategories().size() > 0){
                mParentPlusIcMenu.setVisibility(View.VISIBLE);
                mParentPlusIcMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the isExpanded captured when this row was bound; because the list
                        // rebinds after each toggle, the next click sees the new state. The cast
                        // requires the parent to be an ExpandableListView.
                        if (isExpanded) {
                            ((ExpandableListView) parent).collapseGroup(groupPosition);
                        } else {
                            ((ExpandableListView) parent).expandGroup(groupPosition, true);
                        }
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so group labels stay aligned
                // whether or not a category has children.
                mParentPlusIcMenu.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Every child row is selectable, so child click listeners registered on the list view
        // fire.
        return true;
    }
}
