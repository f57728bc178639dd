/*
 * Builds one pager page per bookmark item, with the page type taken from the item's title. getItem
 * compares that title, ignoring case, with the news, video and photo type strings from
 * SearchResultViewType. It then creates the matching fragment and passes it the whole item in its
 * arguments under "key_tab". getCount follows the list's size, and every tab title is empty.
 */
package com.norrovia.pv.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrovia.pv.bookmark.BookmarkItem;
import com.norrovia.pv.fragment.BookmarkNewsFragment;
import com.norrovia.pv.fragment.BookmarkPhotoFragment;
import com.norrovia.pv.fragment.BookmarkVideoFragment;
import com.norrovia.pv.utils.SearchResultViewType;

import java.util.List;

public class BookmarkViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the list reference passed to the constructor, with no copy; each index is one pager
     * position.
     */
    private List<BookmarkItem> bookmarkItems;

    public BookmarkViewPagerAdapter(@NonNull FragmentManager fragmentManager, int behavior,
                                    List<BookmarkItem> bookmarkItems) {
        super(fragmentManager, behavior);
        this.bookmarkItems = bookmarkItems;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions 0 to getCount()-1, so this lookup stays in range while
        // the list keeps its size.
        BookmarkItem item = bookmarkItems.get(position);

        // The checks run in the order news, video, photo, and the first match wins; a null or
        // empty title fails all three, because TextUtils.isEmpty is true for both.
        if (!TextUtils.isEmpty(item.getTitle()) &&
                item.getTitle().equalsIgnoreCase(SearchResultViewType.NEWS.getNewsType())) {
            return setBookmarkNewsFragmentData(item);
        } else if (!TextUtils.isEmpty(item.getTitle()) && item.getTitle().equalsIgnoreCase(SearchResultViewType.VIDEO.getNewsType())) {
            return setBookmarkVideoFragmentData(item);
        } else if (!TextUtils.isEmpty(item.getTitle()) && item.getTitle().equalsIgnoreCase(SearchResultViewType.PHOTO.getNewsType())) {
            return setBookmarkPhotoFragment(item);
        }
        // A title that matches no type gets a blank Fragment, so the page count still equals the
        // list size.
        return new Fragment();
    }


    private Fragment setBookmarkNewsFragmentData(BookmarkItem item) {
        BookmarkNewsFragment fragment = new BookmarkNewsFragment();

        // Pass the bookmark item to the fragment
        Bundle args = new Bundle();
        // putSerializable only accepts a Serializable, so BookmarkItem must implement it; the
        // video and photo builders below use the same "key_tab" key.
        args.putSerializable("key_tab", item);
        fragment.setArguments(args);
        return fragment;

    }

    private Fragment setBookmarkVideoFragmentData(BookmarkItem item) {
        BookmarkVideoFragment fragment = new BookmarkVideoFragment();

        // Pass the bookmark item to the fragment
        Bundle args = new Bundle();
        args.putSerializable("key_tab", item);
        fragment.setArguments(args);
        return fragment;

    }

    private Fragment setBookmarkPhotoFragment(BookmarkItem item) {
        BookmarkPhotoFragment fragment = new BookmarkPhotoFragment();

        // Pass the bookmark item to the fragment
        Bundle args = new Bundle();
        args.putSerializable("key_tab", item);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public int getCount() {
        return bookmarkItems.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Tabs are not labelled from the data, so every page reports an empty title.
        return "";
    }
}
