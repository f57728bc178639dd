/*
 * Wraps a sort-choice list in a PopupWindow: the constructor inflates the popup layout, fills its
 * RecyclerView with a SortByFilterAdapter over the given list and makes that layout the window
 * content; taps reach the caller once a listener is passed through to the adapter.
 */
package com.norrovia.pv.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.SortByFilterAdapter;
import com.norrovia.pv.databinding.PopupMenuSortByBinding;
import com.norrovia.pv.model.config.SortType;

import java.util.List;

/** Drop-down listing the sort choices; a tap goes to the listener set by setCategorySelectedListener. */
public class SortByPopMenu extends PopupWindow {
    /**
     * Kept as a field so a listener can be attached after construction.
     */
    private final SortByFilterAdapter adapter;

    public SortByPopMenu(Context context, List<SortType> sortbyList) {
        super(context);
        PopupMenuSortByBinding binding = PopupMenuSortByBinding.inflate(LayoutInflater.from(context));
        binding.tvSortByText.setText(R.string.sort_by);
        adapter = new SortByFilterAdapter(context, sortbyList);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCategory.setAdapter(adapter);
        setContentView(binding.getRoot());
    }

    public void setCategorySelectedListener(SortByFilterAdapter.SortBySelectedListener listener) {
        adapter.setSortBySelectedListener(listener);
    }
}
