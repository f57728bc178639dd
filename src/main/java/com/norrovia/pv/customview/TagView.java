package com.norrovia.pv.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norrovia.pv.adapter.CategoryTagListAdapter;
import com.norrovia.pv.listener.TagClickListener;
import com.norrovia.pv.model.category.CategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Category picker: wrapping rows of toggleable tags (CategoryTagListAdapter), as TagViewNew does
 * for ItemsItem. The selection lives on each CategoryItem, so the caller's list sees it.
 */
public class TagView extends FlexboxLayout implements TagClickListener {
    private final RecyclerView recyclerView;
    private final CategoryTagListAdapter adapter;
    private List<CategoryItem> tagList = new ArrayList<>();

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
        adapter = new CategoryTagListAdapter(context, new ArrayList<>());
        adapter.setTagClickListener(this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setClickListener(CategoryTagListAdapter.OnClickedListener listener) {
        adapter.setOnClickedListener(listener);
    }

    /** Shows these tags; those already marked selected show as selected. */
    public void setTagList(List<CategoryItem> tags) {
        tagList = tags;
        adapter.addItems(tags);
    }

    /** True when there are tags and all are selected. */
    public boolean checkAllSelect() {
        for (CategoryItem item : tagList) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return !tagList.isEmpty();
    }

    public void setSelectAll() {
        setAllSelected(true);
    }

    public void setUnselectAll() {
        setAllSelected(false);
    }

    private void setAllSelected(boolean selected) {
        for (CategoryItem item : tagList) {
            item.setSelected(selected);
        }
        adapter.notifyDataSetChanged();
    }

    /** Names of the selected categories, in list order (callers require at least five). */
    public ArrayList<String> checkAtLeast5Selected() {
        ArrayList<String> selected = new ArrayList<>();
        for (CategoryItem item : tagList) {
            if (item.isSelected()) {
                selected.add(item.getCategory());
            }
        }
        return selected;
    }

    /** Names of the selected categories joined with commas, e.g. "Sports,Politics". */
    public String getAllSelectedTagsAsCsv() {
        return TextUtils.join(",", checkAtLeast5Selected());
    }

    @Override
    public void onGetSelectTag(int position, String flag) {
    }
}
