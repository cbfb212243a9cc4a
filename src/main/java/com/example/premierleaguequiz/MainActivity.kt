package com.example.premierleaguequiz

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.example.premierleaguequiz.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Hosts the nav host fragment, a banner ad and a preloaded interstitial ad.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var mInterstitialAd: InterstitialAd

    lateinit var mAdView: AdView

    private lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = Firebase.analytics

        // setContentView must run before findNavController and findViewById, which look up views
        // in this layout.
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        val navController = this.findNavController(R.id.myNavHostFragment)

        NavigationUI.setupActionBarWithNavController(this,navController)




        // Initialises the Mobile Ads SDK, then requests the banner. The interstitial is only
        // loaded here, never shown.
        loadbannerad()
        loadintad()



    }

    private fun loadintad() {
        //load full screen ad
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    private fun loadbannerad() {

        // The completion callback is empty; the ad requests that follow do not wait for it.
        MobileAds.initialize(this){

        }

        mAdView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

    }

    override fun onSupportNavigateUp(): Boolean {
        // Look up the NavController of the nav host fragment
        val navController = this.findNavController(R.id.myNavHostFragment)
       // Returns false when the navigation graph has nothing to go back to.
       return navController.navigateUp()
    }


    /**
     * Back leaves the app from the start destination. Elsewhere it does not pop: it starts a new
     * MainActivity, restarting at the start destination, and finishes this one so none pile up.
     */
    override fun onBackPressed() {
        val navController = this.findNavController(R.id.myNavHostFragment)
        if (navController.currentDestination?.id == navController.graph.startDestination) return super.onBackPressed()

        val intent = Intent(this, MainActivity::class.java)//intent to nav from current screen to mainActivity
        startActivity(intent)
        finish()

    }
}
