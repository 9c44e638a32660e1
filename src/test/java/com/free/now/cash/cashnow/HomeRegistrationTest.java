/*
 * Robolectric tests of the sign-up that HomeCashNow sends when it is created, checked against the
 * backend's record of users and its sign-up count. setUp first seeds a device token in
 * preferences. The registration test expects the server to store that token and expects the
 * returned key to be saved locally.
 */
package com.free.now.cash.cashnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;

import com.free.now.cash.cashnow.commonUtility.CommonUtils;
import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.view.HomeCashNow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeRegistrationTest {

    private static final String EMAIL = "home.user@mail.example";
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        CommonUtils.savePreferencesString(app, Constants.FIREBASE_DEVICE_TOKEN, "device-token-2");
    }

    /**
     * The tests give Home both a Google account and the GET_ACCOUNTS permission, so it has an
     * email to register.
     */
    private void addGoogleAccountWithPermission() {
        AppTestSupport.addGoogleAccount(EMAIL);
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
    }

    @Test
    public void registersTheAccountEmailAndStoresTheKey() throws Exception {
        addGoogleAccountWithPermission();
        Robolectric.buildActivity(HomeCashNow.class).setup();

        AppTestSupport.idleUntil(() -> ShadowToast.showedToast("registration successfull"));
        // The server is expected to have stored the seeded device token as the user's firebase
        // key.
        assertEquals("device-token-2", backend.user(EMAIL).firebaseKey);
        assertEquals(backend.user(EMAIL).key, CommonUtils.getPreferenceString(app, Constants.SECRET_TOKEN));
    }

    @Test
    public void withNoAccountNothingIsSent() throws Exception {
        // Comparing sign-up counts before and after, instead of looking up a user, shows that no
        // sign-up request of any kind reached the server.
        int before = backend.signUps();
        HomeCashNow home = Robolectric.buildActivity(HomeCashNow.class).setup().get();

        assertTrue(ShadowToast.showedToast(Constants.NOT_REGISTERED_USER));
        // The Offers page asks the server after any sign-up would have; once its deals show, a
        // sign-up would have landed too.
        RecyclerView offers = AppTestSupport.offersList(home);
        AppTestSupport.idleUntil(() -> offers.getAdapter().getItemCount() == 3);
        assertEquals(before, backend.signUps());
    }

    @Test
    public void withNoNetworkTheConnectivityErrorIsToasted() throws Exception {
        addGoogleAccountWithPermission();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check fail before any request is sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        int before = backend.signUps();

        Robolectric.buildActivity(HomeCashNow.class).setup();

        assertTrue(ShadowToast.showedToast(app.getString(R.string.internet_connectivity_error)));
        // The sign-up count is unchanged, so the connectivity check stopped the request rather
        // than the request failing.
        assertEquals(before, backend.signUps());
    }
}
