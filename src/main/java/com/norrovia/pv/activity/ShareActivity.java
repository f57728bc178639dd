/*
 * Passes the "path" extra to Utils.openCustomShareIntent, then finishes this activity and those
 * below it sharing its task affinity.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrovia.pv.utils.Utils;

public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.openCustomShareIntent(this,getIntent().getStringExtra("path"));
        finishAffinity();
    }

}
