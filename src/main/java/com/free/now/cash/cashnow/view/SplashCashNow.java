/*
 * Shows a splash image with a zoom-in animation and, after a fixed delay, opens GetDealsCashNow.
 * The Handler is kept in a field so onDestroy can drop the pending launch.
 */
package com.free.now.cash.cashnow.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.free.now.cash.cashnow.R;

public class SplashCashNow extends AppCompatActivity {

    private Context mContext;
    private Handler handler;
    ImageView splashImage ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_cash_now);
        mContext = this;
        splashImage = findViewById(R.id.imageSplash);
        Animation zoomIn = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in);
        splashImage.setAnimation(zoomIn);
        // After 3000 ms, about the time the zoom-in plays, the splash finishes and GetDealsCashNow
        // opens. Finishing keeps the splash off the back stack; leaving earlier cancels it.
        handler = new Handler();
        handler.postDelayed( new Runnable() {
            @Override
            public void run() {
                finish();
                Intent first = new Intent(mContext, GetDealsCashNow.class);
                startActivity(first);
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // A null token clears every callback and message queued on this handler, not only the
        // launch runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
