/*
 * Supplies a list of strings to an AdapterView, such as an auto-complete dropdown. Each string is
 * shown in the platform simple_list_item_1 row, and rows are reused through a holder stored in the
 * view's tag.
 */
package com.norrovia.pv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class AutoCompleteAdapter extends BaseAdapter {

    List<String> genderList;

    public AutoCompleteAdapter(List<String> genderList) {
        this.genderList = genderList;
    }

    @Override
    public int getCount() {
        return genderList.size();
    }

    @Override
    public String getItem(int position) {
        return genderList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LstCityViewHolder gth;
        TextView listItem;
        if (convertView == null) {
            // Inflating with a null parent means the row root's XML layout parameters are not
            // applied. A new row stores its holder as the tag, so a recycled convertView skips
            // findViewById.
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_1, null);
            listItem = convertView.findViewById(android.R.id.text1); //get the text view where item name will show up
            gth = new LstCityViewHolder(listItem);
            convertView.setTag(gth);
        } else {
            gth = (LstCityViewHolder) convertView.getTag();
            listItem = gth.listItem;
        }

        listItem.setText(genderList.get(i)); //assign the item text

        return convertView;
    }

    private static class LstCityViewHolder {
        public final TextView listItem;

        public LstCityViewHolder(TextView listItem) {
            this.listItem = listItem;
        }
    }
}
