/*
 * Lazily created single instance that keeps the chosen search filter, filter category and sort
 * order as strings. Each string is empty until its setter runs, so every caller of getIntance
 * reads whatever the last setter stored.
 */
package com.norrovia.pv.utils;

public class SearchUtility {

    private static SearchUtility intance;

    /**
     * These fields are package-private, so classes in this package can read or write them directly
     * without going through the accessors.
     */
    String mSelectedFilter = "";
    String mSelectedFilterCategory = "";

    public String getSelectedFilterCategory() {
        return mSelectedFilterCategory;
    }

    public void setSelectedFilterCategory(String selectedFilterCategory) {
        mSelectedFilterCategory = selectedFilterCategory;
    }

    public String getSelectedFilter() {
        return mSelectedFilter;
    }

    public void setSelectedFilter(String selectedFilter) {
        mSelectedFilter = selectedFilter;
    }

    public String getSelectedSortBy() {
        return mSelectedSortBy;
    }

    public void setSelectedSortBy(String selectedSortBy) {
        mSelectedSortBy = selectedSortBy;
    }

    String mSelectedSortBy = "";

    public static SearchUtility getIntance() {
        if (intance == null) {
            intance = new SearchUtility();
        }
        return intance;
    }
}
