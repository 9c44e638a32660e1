/*
 * Robolectric tests of SignUpCashNow against the backend: reading the account email, sending it
 * with the firebase token and referral id, and opening Home on success. setUp seeds a device token
 * so that assertSignedUpWith can check the server stored it. Other tests cover an error-flag
 * reply, the GET_ACCOUNTS request and grant, and a device with no account.
 */
package com.free.now.cash.cashnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.free.now.cash.cashnow.commonUtility.CommonUtils;
import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.view.HomeCashNow;
import com.free.now.cash.cashnow.view.SignUpCashNow;
import com.free.now.cash.cashnow.view.SuperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private static final String EMAIL = "signup.user@mail.example";
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        CommonUtils.savePreferencesString(app, Constants.FIREBASE_DEVICE_TOKEN, "device-token-1");
    }

    private void assertSignedUpWith(String referralId) throws Exception {
        // Polls until the stored user has this referral id, because onCreate may already have
        // registered the same email with an empty one before the click's sign-up arrives.
        AppTestSupport.idleUntil(() -> backend.user(EMAIL) != null && referralId.equals(backend.user(EMAIL).referralId));
        assertEquals("device-token-1", backend.user(EMAIL).firebaseKey);
    }

    @Test
    public void signUpRegistersTheAccountEmailWithTheReferralIdAndOpensHome() throws Exception {
        AppTestSupport.addGoogleAccount(EMAIL);
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        SignUpCashNow signUp = Robolectric.buildActivity(SignUpCashNow.class).setup().get();
        // The account email is shown after setup because the permission is already held.
        assertEquals(EMAIL, ((TextView) signUp.findViewById(R.id.textEmailId)).getText().toString());
        // onCreate already signs up with the permission held; let that sign-up open Home first.
        AppTestSupport.idleUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        // Clearing the first Home intent lets the later check see only what the click's sign-up
        // starts.
        shadowOf(signUp).clearNextStartedActivities();

        ((EditText) signUp.findViewById(R.id.editRefId)).setText("REF-42");
        signUp.findViewById(R.id.btnSignUp).performClick();

        assertSignedUpWith("REF-42");
        AppTestSupport.idleUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        assertEquals(HomeCashNow.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        // The isUser check that follows the sign-up answers within this second; Home opens once.
        long later = System.currentTimeMillis() + 1000;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > later);
        assertNull(shadowOf(signUp).getNextStartedActivity());
        // The login flag in preferences is expected to be set once the sign-up succeeds.
        assertTrue(CommonUtils.readBoolFromPref(app, Constants.LOGIN_STATUS));
        // No log line may contain the device token.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("device-token-1")));

        // Only create() runs here. With the login flag set, onCreate itself is expected to start
        // Home and finish.
        SignUpCashNow again = Robolectric.buildActivity(SignUpCashNow.class).create().get();
        assertEquals(HomeCashNow.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
        // A finishing screen sends no sign-up, so it shows no progress dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aStatus200ReplyWithTheErrorFlagKeepsTheUserHereLoggedOut() throws Exception {
        AppTestSupport.addGoogleAccount(EMAIL);
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // A 200 status with error set to true in the body must be treated as a failure.
        AppTestSupport.replyToAll(200, "{\"status\":200,\"error\":true,\"msg\":\"Not signed up\"}");
        try {
            SignUpCashNow signUp = Robolectric.buildActivity(SignUpCashNow.class).setup().get();
            AppTestSupport.idleUntil(() -> "Please Sign Up First".equals(ShadowToast.getTextOfLatestToast())
                    && signUp.getSupportFragmentManager().getFragments().isEmpty());
            // The failure leaves the login flag false, starts nothing and keeps the screen open.
            assertFalse(CommonUtils.readBoolFromPref(app, Constants.LOGIN_STATUS));
            assertNull(shadowOf(signUp).getNextStartedActivity());
            assertFalse(signUp.isFinishing());
        } finally {
            AppTestSupport.startBackend();
        }
    }

    @Test
    public void withoutThePermissionTheClickAsksForItAndTheGrantSignsUp() throws Exception {
        AppTestSupport.addGoogleAccount(EMAIL);
        // Without the permission, setup cannot read the account, so the click has to request it.
        SignUpCashNow signUp = Robolectric.buildActivity(SignUpCashNow.class).setup().get();
        ((EditText) signUp.findViewById(R.id.editRefId)).setText("REF-7");
        signUp.findViewById(R.id.btnSignUp).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(signUp).getLastRequestedPermission();
        // The request is expected under SuperActivity.ALL_PERMISSION, and the same code is passed
        // back to the callback below.
        assertEquals(SuperActivity.ALL_PERMISSION, request.requestCode);
        assertEquals(Manifest.permission.GET_ACCOUNTS, request.requestedPermissions[0]);

        // Granting in the shadow first keeps any later permission check in the activity consistent
        // with the result passed in.
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        signUp.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // After the grant, the email field shows the account and the sign-up carries the referral
        // id typed before the click.
        assertEquals(EMAIL, ((TextView) signUp.findViewById(R.id.textEmailId)).getText().toString());
        assertSignedUpWith("REF-7");
    }

    @Test
    public void withNoAccountTheServersMessageIsToasted() throws Exception {
        // The permission is granted but no account exists, so the request goes out without an
        // email and the backend's refusal message is toasted.
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        Robolectric.buildActivity(SignUpCashNow.class).setup();

        AppTestSupport.idleUntil(() -> "An email is needed to sign up.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
