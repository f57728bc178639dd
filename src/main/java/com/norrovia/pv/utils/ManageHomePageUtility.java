/*
 * Process-wide holder for the home page node list: one caller stores it with setSequencedList, and
 * others read back the same list reference, which is null until it is set.
 */
package com.norrovia.pv.utils;

import com.norrovia.pv.model.home.allnews.HomePageNode;

import java.util.List;

public class ManageHomePageUtility {

    private static ManageHomePageUtility intance;
    private List<HomePageNode> mSequencedList;

    public static ManageHomePageUtility getIntance()
    {
        if (intance == null)
            intance = new ManageHomePageUtility();

        return intance;
    }

    public void setSequencedList(List<HomePageNode> list)
    {
        mSequencedList = list;
    }

    public List<HomePageNode> getSequencedList()
    {
        return mSequencedList;
    }
}
