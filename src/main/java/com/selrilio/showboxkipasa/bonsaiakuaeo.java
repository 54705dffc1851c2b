/*
 * Home activity that lists the rows of a string-array resource; a tap starts jilatungals with the
 * tapped row's index. The static ad helpers let other code run its after-ad step through
 * AdCallback.
 */
package com.selrilio.showboxkipasa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Home screen. Row i of the list opens jilatungals with "which" set to i.
 */
public class bonsaiakuaeo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ListView lists = findViewById(R.id.lists);
        // The labels come from R.array.lists; HomeTest expects nine of them, with "Action" at
        // index 3.
        lists.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.lists)));
        lists.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, jilatungals.class);
            // The index is sent as a String, so row 3 sends "3", which is the form jilatungals
            // receives in the tests.
            intent.putExtra("which", String.valueOf(position));
            startActivity(intent);
        });
    }

    /**
     * Stand-in for the ad network, which is not linked into this part of the program: there is
     * never an ad to show, so the callback hears onAdFailed at once and the tapped entry opens.
     */
    public static void showAd(Context context, AdCallback callback) {
        // The call happens synchronously inside showAd, so the callback has finished before showAd
        // returns.
        callback.onAdFailed();
    }

    /**
     * Stand-in for loading the next ad: with no ad network, nothing is loaded.
     */
    public static void prepareAd(Context context) {
    }
}
