/*
 * Launcher activity: each create stores this instance in Hub.mainActivity and then inflates
 * activity_main. Its options menu has one handled item, which opens LegalActivity.
 */
package com.brarovia.byteradioindia;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: activity_main holds FirstFragment, which shows the channel grid.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hub holds a static reference to this activity, so every new create replaces the one
        // stored before it.
        Hub.mainActivity = this;
        setContentView(R.layout.activity_main);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the legal item is handled here, and returning true ends menu handling; every other
        // id goes to the superclass.
        if (item.getItemId() == R.id.action_legal) {
            startActivity(new Intent(this, LegalActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
