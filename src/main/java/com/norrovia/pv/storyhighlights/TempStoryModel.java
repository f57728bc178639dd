/*
 * Realm-stored record of a story highlight id, its primary key so re-saves replace the row, and
 * its read time in epoch milliseconds.
 */
package com.norrovia.pv.storyhighlights;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TempStoryModel extends RealmObject {
   @PrimaryKey
   String id;
   long readTime;
   public String getId () {
      return id;
   }
   public void setId ( String id ) {
      this.id = id;
   }
   public long getReadTime () {
      return readTime;
   }
   public void setReadTime ( long readTime ) {
      this.readTime = readTime;
   }
}
