/*
 * Backs an ExpandableListView menu of categories. Each group is an ExpandableCatData, and its
 * child list holds ItemsItem entries. Group rows show the title and a plus or minus icon that
 * expands or collapses the group through the parent list view; child rows show only the item
 * title. Ids are plain positions and are declared unstable, so they only hold for the current
 * data.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norrovia.pv.R;
import com.norrovia.pv.newcode.home.model.ExpandableCatData;
import com.norrovia.pv.newcode.home.model.ItemsItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ExpandableMenuAdapterNew extends BaseExpandableListAdapter {
    private Context mContext;
    private ArrayList<ExpandableCatData> mExpandableMenuItems;
    /*Views Declaration*/
    private TextView mParentNameMenu;
    private ImageView mParentPlusIcMenu;
    private View mParentMenuSeparator;
    private Set<Integer> positionSet = new HashSet<Integer>();

    public ExpandableMenuAdapterNew(Context mContext, @NonNull ArrayList<ExpandableCatData> mExpandableMenuItems) {
        this.mContext = mContext;
        this.mExpandableMenuItems = mExpandableMenuItems;
    }

    /**
     * Replaces the backing list without notifying; callers need to call notifyDataSetChanged so
     * the list re-reads counts and rows.
     */
    public void setExpandableMenuItems(ArrayList<ExpandableCatData> mExpandableMenuItems) {
        this.mExpandableMenuItems = mExpandableMenuItems;
    }

    @Override
    public Object getChild(int groupPosition, int childPositon) {
        // Positions come from the counts this adapter reports, so they index directly into the
        // group list and then that group's child list.
        return mExpandableMenuItems.get(groupPosition).getChildList().get(childPositon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemsItem itemsItem = mExpandableMenuItems.get(groupPosition).getChildList().get(childPosition);
        // Reuses a recycled row when one is given and inflates list_item otherwise; the title is
        // set on every bind because a recycled row may still show another child.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                convertView = inflater.inflate(R.layout.list_item, null);
            }
        }
        if (convertView != null) {
            TextView txtListChild = convertView
                    .findViewById(R.id.txtSubCategory);

            txtListChild.setText(itemsItem.getTitle());
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the child list without a null check, so any group whose children are counted needs
        // a non-null child list.
        return mExpandableMenuItems.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mExpandableMenuItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mExpandableMenuItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        ExpandableCatData expandableCatData = mExpandableMenuItems.get(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (inflater != null) {
                convertView = inflater.inflate(R.layout.list_menu, null);
            }
        }
        // Title text and color are set on every bind, because a recycled row may come from another
        // group.
        if (convertView != null) {
            mParentNameMenu = convertView.findViewById(R.id.lblListItem);
            mParentPlusIcMenu = convertView.findViewById(R.id.ic_plus);
            mParentNameMenu.setText(expandableCatData.getTitle());
            mParentNameMenu.setTextColor(ContextCompat.getColor(mContext, R.color.expandable_list_textcolor));
            // Set on every bind from this group's own state, because convertView may be recycled
            // from another group.
            mParentPlusIcMenu.setImageResource(isExpanded ? R.drawable.ic_minus_menu : R.drawable.ic_add_menu);
            // Groups with children show the toggle. Groups with a null or empty child list get
            // INVISIBLE, which hides the icon but keeps its layout space.
            if (mExpandableMenuItems.get(groupPosition).getChildList() != null && mExpandableMenuItems.get(groupPosition).getChildList().size() > 0) {
                mParentPlusIcMenu.setVisibility(View.VISIBLE);
                mParentPlusIcMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the expanded state captured when this row was bound: an expanded
                        // group collapses, and a collapsed one expands with animation. parent is
                        // cast to ExpandableListView, so this adapter has to be attached to one.
                        if (isExpanded) {
                            ((ExpandableListView) parent).collapseGroup(groupPosition);
                        } else {
                            ((ExpandableListView) parent).expandGroup(groupPosition, true);
                        }
                    }
                });
            } else {
                mParentPlusIcMenu.setVisibility(View.INVISIBLE);
            }

        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list that ids are not stable across data changes, which matches the
        // position-based ids from getGroupId and getChildId.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so taps on children reach the list's child click
        // handling.
        return true;
    }

}
