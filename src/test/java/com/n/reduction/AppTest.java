/*
 * Robolectric checks of the two screens. They confirm that MainActivity's binding holds the views
 * actually set as content, that each button click starts its own Privacy activity, and that
 * Privacy's close button finishes it.
 */
package com.n.reduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // assertSame proves that the binding's root is the very view placed under
        // android.R.id.content, not a second inflation.
        assertSame(activity.binding.rootLayout, content.getChildAt(0));
        assertSame(activity.findViewById(R.id.inputEditText), activity.binding.inputEditText);
        assertSame(activity.findViewById(R.id.editText), activity.binding.editText);
    }

    @Test
    public void eachClickOpensAPrivacyScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.binding.actionButton.performClick();
        activity.binding.actionButton.performClick();
        // Started intents queue in the shadow in click order, and each getNextStartedActivity
        // removes one, so two clicks must yield two intents.
        Intent first = shadowOf(activity).getNextStartedActivity();
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(Privacy.class.getName(), first.getComponent().getClassName());
        assertEquals(Privacy.class.getName(), second.getComponent().getClassName());
    }

    @Test
    public void closeFinishesPrivacy() {
        Privacy privacy = Robolectric.setupActivity(Privacy.class);
        privacy.findViewById(R.id.closeButton).performClick();
        // isFinishing becomes true once finish() is called, even though the test never destroys
        // the activity.
        assertTrue(privacy.isFinishing());
    }
}
