/*
 * Robolectric tests of HomeCashNow's navigation: the five tabs, the drawer and toolbar menus, and
 * the Recharge, Redeem and Transaction History pages. setUp starts the backend and builds a fresh
 * Home for each test. page() switches the ViewPager and waits until the requested fragment type is
 * attached, because the pager adds pages to the fragment manager on its own schedule.
 */
package com.free.now.cash.cashnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.view.HomeCashNow;
import com.free.now.cash.cashnow.view.fragment.MobileRechargeFragment;
import com.free.now.cash.cashnow.view.fragment.OffersFragment;
import com.free.now.cash.cashnow.view.fragment.RedeemFragment;
import com.free.now.cash.cashnow.view.fragment.ReferralWalletFragment;
import com.free.now.cash.cashnow.view.fragment.TransactionHistoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private HomeCashNow home;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        home = Robolectric.buildActivity(HomeCashNow.class).setup().get();
    }

    /** Shows the Home page at this index and gives its fragment. */
    private Fragment page(int index, Class<? extends Fragment> type) throws Exception {
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(index, false);
        // setCurrentItem does not attach the page's fragment at once. This wait comes before the
        // lookup below, whose get() would throw on an empty Optional.
        AppTestSupport.idleUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** Runs the drawer's slide frame by frame (Robolectric draws none) until it is closed. */
    private static void assertDrawerCloses(DrawerLayout drawer) throws Exception {
        AppTestSupport.idleUntil(() -> {
            // Each computeScroll call advances the drawer's slide one step. Without it the drawer
            // stays mid-slide and never reports closed.
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    /**
     * Counts the attached OffersFragment instances, to show that returning to the Offers page did
     * not add a second one.
     */
    private long offersFragments() {
        return home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OffersFragment).count();
    }

    @Test
    public void fiveTabsEachShownThroughACustomTabView() {
        TabLayout tabs = home.findViewById(R.id.tabs);
        String[] titles = {"Offers", "Recharge", "Redeem", "Invite", "Transaction History"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Each tab's custom view must show the same text as the tab itself, so both are
            // checked.
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
    }

    @Test
    public void drawerItemsOpenTheirLinksAndCloseTheDrawerAndMenuAndBackWork() throws Exception {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView nav = home.findViewById(R.id.nav_view);
        String[] links = {Constants.FB_LINK, Constants.APPLINK};
        int[] items = {R.id.facebook, R.id.rateus};
        for (int i = 0; i < items.length; i++) {
            // Opening without animation puts the drawer fully open at once, so every item starts
            // from the same state.
            drawer.openDrawer(GravityCompat.START, false);
            nav.getMenu().performIdentifierAction(items[i], 0);
            Intent browser = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(links[i], browser.getDataString());
            assertDrawerCloses(drawer);
        }

        ViewPager pager = home.findViewById(R.id.viewPager);
        pager.setCurrentItem(2, false);
        // The Offers drawer item is expected to move the pager from page 2 back to page 0.
        nav.getMenu().performIdentifierAction(R.id.nav_offers, 0);
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper settles, exactly one OffersFragment is attached.
        assertEquals(1, offersFragments());

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The toolbar menu may not be inflated right after setup, so the test waits for the item
        // before invoking it.
        AppTestSupport.idleUntil(() -> toolbar.getMenu().findItem(R.id.yourMoney) != null);
        toolbar.getMenu().performIdentifierAction(R.id.yourMoney, 0);
        assertEquals("Your Money", ShadowToast.getTextOfLatestToast());

        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open is expected to close the drawer and leave the activity
        // running.
        home.onBackPressed();
        assertDrawerCloses(drawer);
        assertFalse(home.isFinishing());
    }

    @Test
    public void rechargeListsSortedCountriesOnceAndAnOperatorChoiceToasts() throws Exception {
        View recharge = page(1, MobileRechargeFragment.class).getView();
        Spinner countries = recharge.findViewById(R.id.spinnerCountry);
        boolean hasUnitedStates = false;
        for (int i = 0; i < countries.getCount(); i++) {
            String country = (String) countries.getItemAtPosition(i);
            // Each name must compare strictly greater than the one before it, which checks the
            // order and also rules out duplicates.
            assertTrue(i == 0 || ((String) countries.getItemAtPosition(i - 1)).compareTo(country) < 0);
            // The expected name comes from Locale, so the check holds in whatever display language
            // the test runs.
            hasUnitedStates |= country.equals(Locale.US.getDisplayCountry());
        }
        assertTrue(hasUnitedStates);

        ((Spinner) recharge.findViewById(R.id.spinnerOperator)).setSelection(2);
        // The selection listener runs through the looper, so the toast is awaited rather than read
        // at once. The toast text names the selected position.
        AppTestSupport.idleUntil(() -> "Clicked on 2".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void redeemShowsFiveMethodsAndATapNamesIt() throws Exception {
        GridView grid = page(2, RedeemFragment.class).getView().findViewById(R.id.grid1);
        assertEquals(5, grid.getAdapter().getCount());
        // Position 3 of the five methods is expected to be PayPal. The click passes no view and an
        // id of 0.
        grid.performItemClick(null, 3, 0);
        assertEquals("PayPal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transactionHistoryHasBothWalletsAndFiveReferralRows() throws Exception {
        Fragment history = page(4, TransactionHistoryFragment.class);
        TabLayout inner = history.getView().findViewById(R.id.tabLayout1);
        assertEquals("Active Wallet", inner.getTabAt(0).getText().toString());
        assertEquals("Referral Wallet", inner.getTabAt(1).getText().toString());

        // The two wallet fragments attach later, under the history fragment's child manager rather
        // than Home's.
        AppTestSupport.idleUntil(() -> history.getChildFragmentManager().getFragments().size() == 2);
        // Index 1 of the child fragments is the Referral Wallet page, matching the second inner
        // tab.
        ReferralWalletFragment referral = (ReferralWalletFragment) history.getChildFragmentManager().getFragments().get(1);
        RecyclerView rows = referral.getView().findViewById(R.id.recyclerReferralWallet);
        // Waiting for a laid-out child keeps getChildAt(0) below from returning null.
        AppTestSupport.idleUntil(() -> rows.getChildCount() > 0);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("+Ref Rs.140", ((TextView) rows.getChildAt(0).findViewById(R.id.textActMoney)).getText().toString());
    }
}
