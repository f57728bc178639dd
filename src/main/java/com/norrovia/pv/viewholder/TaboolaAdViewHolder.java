/*
 * Binds a Taboola classic unit from the item layout and, when asked, registers it on a classic
 * page and fetches its content. initTaboola picks the home or category page type and placement
 * from the configuration. It checks that every needed setting is present, then builds the page,
 * attaches the unit and fetches.
 */
package com.norrovia.pv.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.databinding.LayoutTaboolaAdBinding;
import com.norrovia.pv.model.config.TaboolaConfiguration;
import com.norrovia.pv.utils.TaboolaNavigationFrom;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.TBLClassicUnit;
import com.taboola.android.Taboola;
import com.taboola.android.listeners.TBLClassicListener;

import java.util.HashMap;

/**
 * A Taboola recommendation unit in a listing (layout layout_taboola_ad). The page type and
 * placement come from the config for the screen it sits on (home or category).
 */
public class TaboolaAdViewHolder extends RecyclerView.ViewHolder {

    private final TBLClassicUnit tblClassicUnit;

    public TaboolaAdViewHolder(View itemView) {
        super(itemView);
        tblClassicUnit = LayoutTaboolaAdBinding.bind(itemView).tblClassicUnit;
    }

    /** Nothing is fetched when Taboola is disabled or a setting is missing. */
    public void initTaboola(TaboolaConfiguration configuration, String navigationFromType, boolean darkMode) {
        // A null flag counts as disabled.
        if (configuration.getTaboolaEnable() == null || !configuration.getTaboolaEnable()) {
            return;
        }
        // Any value other than the home type, including null, selects the category settings.
        boolean fromHome = TaboolaNavigationFrom.HOME.getType().equals(navigationFromType);
        String pageType = fromHome ? configuration.getPage_type_home() : configuration.getPage_type_category();
        String placement = fromHome ? configuration.getPlacement_home() : configuration.getPlacement_category();
        String pageUrl = configuration.getPage_url();
        String targetType = configuration.getTarget_type();
        String mode = configuration.getMode();
        // TextUtils.isEmpty treats null and empty strings alike, so either one stops the method
        // before any Taboola call.
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(pageType) || TextUtils.isEmpty(targetType)
                || TextUtils.isEmpty(placement) || TextUtils.isEmpty(mode)) {
            return;
        }
        TBLClassicPage classicPage = Taboola.getClassicPage(pageUrl, pageType);
        HashMap<String, String> pageProperties = new HashMap<>();
        // The dark-mode flag reaches the page as the string true or false.
        pageProperties.put("darkMode", String.valueOf(darkMode));
        classicPage.setPageExtraProperties(pageProperties);
        tblClassicUnit.setTargetType(targetType);
        // The target type is set and the unit added to the page before fetchContent runs.
        classicPage.addUnitToPage(tblClassicUnit, placement, mode, 2, new TBLClassicListener() {
        });
        tblClassicUnit.fetchContent();
    }
}
