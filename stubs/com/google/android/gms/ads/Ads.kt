// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that the app
// calls. There is no ad server, so no ad ever loads; the banner draws a plain strip so its slot shows.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}

object MobileAds {
    /**
     * Calls the listener at once, unlike the real SDK, which calls it later with a status
     * argument.
     */
    fun initialize(context: Context, listener: OnInitializationCompleteListener) = listener.onInitializationComplete()
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        setBackgroundColor(Color.LTGRAY)
    }

    fun loadAd(request: AdRequest) {}
}

class InterstitialAd(context: Context?) {
    var adUnitId: String? = null
    /**
     * Fixed false here, unlike the real ad once loaded.
     */
    val isLoaded = false

    fun loadAd(request: AdRequest) {}

    fun show() {}
}
