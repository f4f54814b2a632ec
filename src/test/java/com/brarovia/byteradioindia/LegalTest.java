/*
 * Opens the legal screen from the main menu and checks that the started intent names
 * LegalActivity. It then starts that activity from the same intent and checks that its close
 * button finishes it.
 */
package com.brarovia.byteradioindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegalTest {

    @Test
    public void menuOpensLegalAndCloseFinishesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_legal));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LegalActivity.class.getName(), started.getComponent().getClassName());

        // Robolectric only records the started intent, so the test builds LegalActivity from it.
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, started).setup().get();
        legal.findViewById(R.id.closeLegal).performClick();
        assertTrue(legal.isFinishing());
    }
}
