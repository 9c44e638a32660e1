/*
 * Robolectric tests of the Offers page on Home's first tab. Deals from the backend fill its list,
 * while a refused connection or an error reply ends in a "Data Error...!" toast. Tests that stop
 * or replace the backend restart it in finally, so later tests find it running.
 */
package com.free.now.cash.cashnow;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.free.now.cash.cashnow.commonUtility.CommonUtils;
import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.view.HomeCashNow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OffersTabTest {

    @Test
    public void homeFirstPageListsServerDeals() throws Exception {
        AppTestSupport.startBackend();
        HomeCashNow home = Robolectric.buildActivity(HomeCashNow.class).setup().get();

        RecyclerView offers = AppTestSupport.offersList(home);
        // The backend serves 3 deals.
        AppTestSupport.idleUntil(() -> offers.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aFailedRequestToastsDataError() throws Exception {
        AppTestSupport.stopBackend();
        try {
            Robolectric.buildActivity(HomeCashNow.class).setup();
            AppTestSupport.idleUntil(() -> ShadowToast.showedToast("Data Error...!"));
        } finally {
            AppTestSupport.startBackend();
        }
    }

    @Test
    public void dealsAreAskedForTheUsersEmailAndAnErrorReplyWithoutDealsToastsDataError() throws Exception {
        CommonUtils.savePreferencesString(RuntimeEnvironment.getApplication(), Constants.USER_EMAIL, "offers.user@mail.example");
        // The reply has a 200 HTTP status but carries a 500 status and an error flag in its body,
        // so the body rather than the HTTP status must drive the error toast.
        List<String> requests = AppTestSupport.replyToAll(200, "{\"status\":500,\"error\":true,\"msg\":\"No deals today\"}");
        try {
            Robolectric.buildActivity(HomeCashNow.class).setup();
            AppTestSupport.idleUntil(() -> ShadowToast.showedToast("Data Error...!"));
            // The test uses contains rather than get(0) because Home's other requests, such as its
            // sign-up, also reach this server.
            assertTrue(requests.contains("email=offers.user%40mail.example"));
        } finally {
            AppTestSupport.startBackend();
        }
    }
}
