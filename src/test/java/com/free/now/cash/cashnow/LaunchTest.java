/*
 * Checks that the launcher activity, found through the manifest's MAIN/LAUNCHER intent, starts
 * GetDealsCashNow and finishes itself once three seconds of main-looper time have passed.
 */
package com.free.now.cash.cashnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.free.now.cash.cashnow.view.GetDealsCashNow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherHandsOverToDealsAfterThreeSeconds() throws Exception {
        Activity splash = AppTestSupport.launch().get();
        // idleFor moves the looper clock three seconds ahead, which fires the delayed hand-off
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(GetDealsCashNow.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
