/*
 * Shows the legal text layout and finishes the activity when its close button is pressed.
 */
package com.brarovia.byteradioindia;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class LegalActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, because the button exists only once this layout is set.
        setContentView(R.layout.legal_act);

        final Button closeButton = findViewById(R.id.closeLegal);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LegalActivity.this.finish();
            }
        });
    }
}
