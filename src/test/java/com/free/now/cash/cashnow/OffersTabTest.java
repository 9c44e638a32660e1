package com.free.now.cash.cashnow;

import android.support.v7.widget.RecyclerView;

import com.free.now.cash.cashnow.view.HomeCashNow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OffersTabTest {

    @Test
    public void homeFirstPageListsServerDeals() throws Exception {
        AppTestSupport.startBackend();
        HomeCashNow home = Robolectric.buildActivity(HomeCashNow.class).setup().get();

        RecyclerView offers = AppTestSupport.offersList(home);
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
}
