/*
 * Robolectric tests of the deals screen GetDealsCashNow, run against the backend that is started
 * before each test. Two tests reach the screen through the launcher's timed hand-off. The others
 * build it directly, with the backend either stopped or replaced by replyToAll's fixed reply.
 * Results are awaited with idleUntil because the deal requests answer asynchronously.
 */
package com.free.now.cash.cashnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.free.now.cash.cashnow.commonUtility.CommonUtils;
import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.presenter.AppUtils;
import com.free.now.cash.cashnow.view.GetDealsCashNow;
import com.free.now.cash.cashnow.view.HomeCashNow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DealsListTest {

    @Before
    public void startBackend() throws Exception {
        AppTestSupport.startBackend();
    }

    /**
     * Lets three seconds of main-looper time pass so the splash's delayed hand-off fires. It then
     * builds the deals screen from the exact intent the splash started.
     */
    private static ActivityController<GetDealsCashNow> openFromLauncher() throws Exception {
        Activity splash = AppTestSupport.launch().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return Robolectric.buildActivity(GetDealsCashNow.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    @Test
    public void showsServerDealsAndATapOpensTheDealAndCountsIt() throws Exception {
        GetDealsCashNow deals = openFromLauncher().get();
        RecyclerView list = deals.findViewById(R.id.recyclerDeals);
        // The backend serves 3 deals. Waiting on the child count as well makes sure the rows are
        // laid out before getChildAt reads them.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        View row = list.getChildAt(1);
        assertEquals("Rs.100 off on bus tickets", ((TextView) row.findViewById(R.id.textTitle)).getText().toString());
        // Rows are bound again on a refresh or a scroll; Glide then meets the same image views.
        list.getAdapter().notifyDataSetChanged();
        // The row is fetched again once the re-bind's layout is done, because index 1 may now hold
        // a different view.
        AppTestSupport.idleUntil(() -> !list.isLayoutRequested());
        row = list.getChildAt(1);

        AppTestSupport.tap(list, row);

        Intent browser = shadowOf(deals).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://travel.example/bus", browser.getDataString());
        // One tap is expected to raise the counter stored under "credentials" from 0 to 1.
        assertEquals(1, AppUtils.readIntFromPref(deals, "credentials"));
    }

    @Test
    public void resumingWithThreeCountedDealsOpensHome() throws Exception {
        ActivityController<GetDealsCashNow> controller = openFromLauncher();
        // Seeding the counter at 3 makes the resume take the branch that starts Home and finishes
        // this screen.
        AppUtils.writeIntToPref(controller.get(), "credentials", 3);

        controller.pause().resume();

        assertEquals(HomeCashNow.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aFailedRequestToastsServerError() throws Exception {
        // Nothing listens on the port now, so the deal request fails.
        AppTestSupport.stopBackend();
        try {
            Robolectric.buildActivity(GetDealsCashNow.class).setup();
            AppTestSupport.idleUntil(() -> "Server Error...!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            AppTestSupport.startBackend();
        }
    }

    @Test
    public void dealsAreAskedForTheUsersEmailAndAReplyWithoutDealsToastsServerError() throws Exception {
        CommonUtils.savePreferencesString(RuntimeEnvironment.getApplication(), Constants.USER_EMAIL, "deals.user@mail.example");
        // Two cases run in turn: a 500 with an empty object, then a 200 whose body carries the
        // error flag. Each must toast the same message and leave no fragment attached.
        int[] statuses = {500, 200};
        String[] bodies = {"{}", "{\"error\":true,\"msg\":\"No deals today\"}"};
        try {
            for (int i = 0; i < statuses.length; i++) {
                List<String> requests = AppTestSupport.replyToAll(statuses[i], bodies[i]);
                // Without this reset, the first case's toast would satisfy the second case's wait.
                ShadowToast.reset();
                GetDealsCashNow deals = Robolectric.buildActivity(GetDealsCashNow.class).setup().get();
                AppTestSupport.idleUntil(() -> "Server Error...!".equals(ShadowToast.getTextOfLatestToast())
                        && deals.getSupportFragmentManager().getFragments().isEmpty());
                // The email arrives as a URL-encoded form field, with its at sign written as %40.
                assertEquals("email=deals.user%40mail.example", requests.get(0));
            }
        } finally {
            AppTestSupport.startBackend();
        }
    }
}
