/*
 * Tests the two Firebase services directly through Robolectric.setupService, with no token or
 * message actually arriving from Firebase. A token refresh must save the instance-ID token under
 * the "device_token" preference, and a received message must be logged.
 */
package com.free.now.cash.cashnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.free.now.cash.cashnow.commonUtility.CommonUtils;
import com.free.now.cash.cashnow.firebaseService.FireIDService;
import com.free.now.cash.cashnow.firebaseService.FireMsgService;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushServicesTest {

    @Test
    public void tokenRefreshStoresTheInstanceIdToken() {
        Robolectric.setupService(FireIDService.class).onTokenRefresh();

        String stored = CommonUtils.getPreferenceString(RuntimeEnvironment.getApplication(), "device_token");
        assertEquals(FirebaseInstanceId.getInstance().getToken(), stored);
        // Requiring a non-empty value stops the equality above from passing with both sides empty.
        assertTrue(!stored.isEmpty());
    }

    @Test
    public void aMessageIsLogged() {
        RemoteMessage message = new RemoteMessage();
        Robolectric.setupService(FireMsgService.class).onMessageReceived(message);

        // The log text embeds the message's toString, so the expected string is built from the
        // same object.
        assertEquals("Message received [" + message + "]", ShadowLog.getLogsForTag("Msg").get(0).msg);
    }
}
