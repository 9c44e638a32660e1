/*
 * Main screen, made of a navigation drawer, a toolbar and a pager of five fragment tabs, which
 * also signs up the device's user. onCreate builds the tabs, getAccount stores the Google
 * account's email in preferences, and registerUser signs up through PresenterSignUp, which reports
 * back through onSuccess or onError. A second path, RetrofitCall, calls the signup endpoint
 * directly and restarts this activity on success. onPermissionsGranted runs it when isClicked is
 * true. The email, device token and secret token pass between these steps through preference keys,
 * not fields.
 */
package com.free.now.cash.cashnow.view;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.free.now.cash.cashnow.NetworkUtility.RetrofitHandler;
import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.commonUtility.CommonUtils;
import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.interfaces.signup.ISignUp;
import com.free.now.cash.cashnow.model.FullUserDetail;
import com.free.now.cash.cashnow.model.SignupRequestDto;
import com.free.now.cash.cashnow.model.signup.SignupResponseDto;
import com.free.now.cash.cashnow.presenter.PresenterSignUp;
import com.free.now.cash.cashnow.view.adapter.ViewPagerAdapter;
import com.free.now.cash.cashnow.view.fragment.InviteFragment;
import com.free.now.cash.cashnow.view.fragment.MobileRechargeFragment;
import com.free.now.cash.cashnow.view.fragment.OffersFragment;
import com.free.now.cash.cashnow.view.fragment.RedeemFragment;
import com.free.now.cash.cashnow.view.fragment.TransactionHistoryFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCashNow extends SuperActivity implements NavigationView.OnNavigationItemSelectedListener, Constants, ISignUp.ISignUpView {


  @BindView(R.id.nav_view)
  NavigationView navigationView;
  /**
   * Decides whether onPermissionsGranted also starts the direct signup call after the accounts
   * permission is granted.
   */
  private boolean isClicked= false;

  private TabLayout tabLayout;
  private ViewPager viewPager;
  private PresenterSignUp presenterSignUp;
  private FullUserDetail fullUserDetail;
  private TextView title, tv_nav_useremail;


  /**
   * Sends the stored email and device token with an empty referral id.
   */
  private void RetrofitCall() {
    showProgress("Please wait ...");
    RetrofitHandler.getInstance().getApi().signUp(CommonUtils.getPreferenceString(context, USER_EMAIL), CommonUtils.getPreferenceString(context, FIREBASE_DEVICE_TOKEN), "").enqueue(new Callback<SignupResponseDto>() {
      @Override
      public void onFailure(Call<SignupResponseDto> call, Throwable t) {
        showToast("server error");
        hideProgress();
      }



      @Override
      public void onResponse(Call<SignupResponseDto> call, Response<SignupResponseDto> response) {
        // The body is read before the status check but used only inside the isSuccessful branch.
        SignupResponseDto signupResponseDto = response.body();
        if (response.isSuccessful()) {
          // Status 200 without the error flag stores the login flag, then starts a fresh
          // HomeCashNow and finishes this one.
          if (signupResponseDto.getStatus() == STATUS_SUCCESS) {
            if (signupResponseDto.getError()) {
              showToast(signupResponseDto.getMsg());
              hideProgress();
              return;
            }
            CommonUtils.writeBoolToPref(context, "login_status", true);
            Intent homeIntent = new Intent(activity, HomeCashNow.class);
            startActivity(homeIntent);
            // finish() does not stop the lines after it, so hideProgress still runs on this
            // instance before it is destroyed.
            finish();
            hideProgress();
          } else {

            showToast(signupResponseDto.getMsg());
            hideProgress();

          }
        } else {
          showToast("Level Error");
          hideProgress();
        }
      }
    });
  }

  /**
   * Does nothing unless GET_ACCOUNTS is already granted; in that case no email is stored.
   */
  private void getAccount() {

    AccountManager accountManager = (AccountManager) getSystemService(Context.ACCOUNT_SERVICE);
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
      Account[] accounts = accountManager.getAccounts();

      // Each Google account overwrites the stored email, so the last one listed wins. For example,
      // with accounts a then b listed, b is kept.
      for (Account account : accounts) {
        String emailId = account.name;
        String type = account.type;

        if (type.equals("com.google")) {
          CommonUtils.savePreferencesString(context, USER_EMAIL, emailId);
        }
      }
    }

  }


  /**
   * Called from onCreate and again from onSuccess. Each call builds a new adapter with new
   * fragment instances.
   */
  private void setUpTabs() {
    if (CommonUtils.getPreferenceString(context, "user_email") != null && !CommonUtils.getPreferenceString(context, "user_email").equals("")) {

    }
    viewPager = findViewById(R.id.viewPager);
    tabLayout = findViewById(R.id.tabs);
    setupViewPager(viewPager);
    tabLayout.setupWithViewPager(viewPager);
    setupTabIcons();
  }

  private void setupTabIcons() {

    // Inflating with a null parent means the custom_tab root's layout parameters are not applied.
    TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
    tabOne.setText(getResources().getString(R.string.offers));
    // The PAGER_ indices must match the addFrag order. With fewer pages, getTabAt returns null here.
    tabLayout.getTabAt(PAGER_OFFERS).setCustomView(tabOne);

    TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
    tabTwo.setText(getResources().getString(R.string.recharge));
    tabLayout.getTabAt(PAGER_RECHARGE).setCustomView(tabTwo);


    TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
    tabThree.setText(getResources().getString(R.string.redeem));
    tabLayout.getTabAt(PAGER_REDEEM).setCustomView(tabThree);


    TextView tabFour = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
    tabFour.setText(getResources().getString(R.string.invite));
    tabLayout.getTabAt(PAGER_INVITE).setCustomView(tabFour);


    TextView tabFive = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
    tabFive.setText(getResources().getString(R.string.tran_history));
    tabLayout.getTabAt(PAGER_TRANSACTION).setCustomView(tabFive);

  }

  private void setupViewPager(ViewPager viewPager) {
    // The order of addFrag calls fixes each page's index, and the PAGER_ constants used for the
    // tab icons and the drawer depend on it.
    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
    adapter.addFrag(new OffersFragment(), getString(R.string.offers));
    adapter.addFrag(new MobileRechargeFragment(), getString(R.string.recharge));
    adapter.addFrag(new RedeemFragment(), getString(R.string.redeem));
    adapter.addFrag(new InviteFragment(), getString(R.string.invite));
    adapter.addFrag(new TransactionHistoryFragment(), getString(R.string.tran_history));
    viewPager.setAdapter(adapter);


  }

  private void setUpToolbar() {
  }

  private void showDialog() {



  }

  @Override
  public void onBackPressed() {

    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    // Back first closes an open drawer and leaves the activity only when the drawer is already
    // closed.
    if (drawer.isDrawerOpen(GravityCompat.START))
    {
      drawer.closeDrawer(GravityCompat.START);
    }
    else
    {
      super.onBackPressed();
    }}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home_cash_now);
    ButterKnife.bind(this);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    tv_nav_useremail = findViewById(R.id.tvuseremail);

    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    drawer.setDrawerListener(toggle);
    toggle.syncState();
    NavigationView navigationView = findViewById(R.id.nav_view);
    navigationView.setNavigationItemSelectedListener(this);


    // getAccount must run before registerUser, which reads the email that getAccount stores. If
    // the permission is not yet granted, registerUser sees whatever an earlier run stored, and
    // with no email it reports an error.
    setUpTabs();

    //calling getAccounts of device
    getAccount();

    // registers the user if not already registered
    registerUser();


  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.home_cash_now, menu);
    return true;
  }


  /**
   * Used both by the presenter and by registerUser's own no-email case.
   */
  @Override
  public void onError(String message) {
    showToast(message);
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // Handle navigation view item clicks here.
    int id = item.getItemId();
    switch (id) {
      case R.id.nav_offers:
        // Switches to the pager's own Offers page.
        viewPager.setCurrentItem(PAGER_OFFERS);
        break;

      case R.id.facebook:
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/"));
        startActivity(intent);
        break;

      case R.id.rateus:
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.free.now.cash.cashnow&hl=en"));
        startActivity(intent1);
        break;
    }

    // The drawer closes for every item, including ids no case matches. Returning true shows the
    // item as selected.
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    drawer.closeDrawer(GravityCompat.START);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here.
    int id = item.getItemId();

    // Only yourMoney is handled here; every other id goes to the superclass.
    if (id == R.id.yourMoney) {
      showToast("Your Money");
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();


  }

  /**
   * For GET_ACCOUNTS, this stores the email again once the permission arrives, because the
   * getAccount call in onCreate stored nothing without it.
   */
  @Override
  protected void onPermissionsGranted(String[] grantedPermissions) {
    // check the permissions and do stuffs
    for (String permission : grantedPermissions) {
      if (permission.equals(Manifest.permission.GET_ACCOUNTS)) {
        getAccount();
        if(isClicked){
          RetrofitCall();

        }
      }
    }
  }

  /**
   * Rebuilds the tabs and keeps the returned key under "secret_token", which later registerUser
   * calls send as the referral id.
   */
  @Override
  public void onSuccess(SignupResponseDto signupResponseDto) {

    setUpToolbar();
    setUpTabs();

    // The toast appears only when msg is non-null and non-empty.
    CommonUtils.savePreferencesString(context, "secret_token", signupResponseDto.getKey());
      if(signupResponseDto.getMsg() != null && !signupResponseDto.getMsg().equals("")) {
          Toast.makeText(this, "registration successfull", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Runs only while the "is_registered" preference is false. It builds a request from the stored
   * email and device token.
   */
  public void registerUser() {
    // not registered yet: call the signup api
    if (!CommonUtils.getPreferenceBoolean(context, "is_registered")) {
      SignupRequestDto signupRequestDto = new SignupRequestDto();
      signupRequestDto.setEmail(CommonUtils.getPreferenceString(context, "user_email"));
      signupRequestDto.setFirebaseKey(CommonUtils.getPreferenceString(context, FIREBASE_DEVICE_TOKEN));

      // The request is built before this check but sent only when a non-empty email is stored. A
      // null or empty email goes to onError.
      if (CommonUtils.getPreferenceString(context, "user_email") != null && !CommonUtils.getPreferenceString(context, "user_email").equals("")) {
        signupRequestDto.setReferralId(CommonUtils.getPreferenceString(context, "secret_token"));
        showDialog();
        presenterSignUp = new PresenterSignUp(this);
        presenterSignUp.doSignUp(signupRequestDto);

      } else {
        onError("We are unable to register you right now, please try later.");
      }
    }
  }

}
