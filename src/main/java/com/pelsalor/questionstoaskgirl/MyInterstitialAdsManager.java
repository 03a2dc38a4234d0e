/*
 * Loads one interstitial ad into a static field that the rest of the app can read and show.
 * MyAdLoader initializes the Mobile Ads SDK and then requests an ad. Loading is asynchronous, so
 * the field holds an ad only after onAdLoaded runs, and callers must check it for null before
 * showing it.
 */
package com.pelsalor.questionstoaskgirl;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MyInterstitialAdsManager {

    public static InterstitialAd mInterstitialAdwithClass;

    public static void MyAdLoader(Context mContext) {

        // The completion listener does nothing, and the load below is requested right away without
        // waiting for initialization to finish.
        MobileAds.initialize(mContext, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // Each call starts a new load, and whichever callback arrives last decides the field's
        // value.
        InterstitialAd.load(mContext,"ca-app-pub-3940256099942544/1033173712", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAdwithClass reference will be null until
                        // an ad is loaded.
                        mInterstitialAdwithClass = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.toString());
                        // A failed load clears any ad kept from an earlier call, so an older ad is
                        // not left in the field after a failure.
                        mInterstitialAdwithClass = null;
                    }
                });

    }

}
