/*
 * Declares a Hilt entry point installed in the activity component; its one method injects
 * dependencies into a NotificationHubActivity, and @OriginatingElement ties it to that class.
 */
package com.norrovia.pv.activity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationHubActivity.class
)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationHubActivity_GeneratedInjector {
  void injectNotificationHubActivity(NotificationHubActivity notificationHubActivity);
}
