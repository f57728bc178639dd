/*
 * Realm-stored marker whose only field, the primary key itemId, records that one item was viewed.
 */
package com.norrovia.pv.newshots;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TempSavedInstanceModel extends RealmObject {
   @PrimaryKey
   String itemId;
   public String getItemId () {
      return itemId;
   }
   public void setItemId ( String itemId ) {
      this.itemId = itemId;
   }
}
