/*
 * Gives the widget host a new WidgetRemoteViewsFactory for each factory request, built from the
 * application context and the intent that carries the widget id.
 */
package com.norrovia.pv.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import sdk.utils.wd.log.CustomLogUtility;

public class WidgetRemoteViewsService extends RemoteViewsService {
    private static final String TAG = "WidgetService";

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsService : onGetViewFactory");
        return new WidgetRemoteViewsFactory(this.getApplicationContext(), intent);
    }
}
