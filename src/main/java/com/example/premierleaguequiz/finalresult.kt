/*
 * Shows the final score screen, reading the number of correct answers and the number of questions
 * from its navigation arguments. While the view is built it starts loading an interstitial ad. The
 * play-again button shows that ad only if loading has finished, then navigates back to the welcome
 * screen. loadintad runs before the click listener is attached, so the ad field is always set when
 * a tap reads it.
 */
package com.example.premierleaguequiz

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.example.premierleaguequiz.databinding.FragmentFinalresultBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

/**
 * A simple [Fragment] subclass.
 */
class finalresult : Fragment() {
    /**
     * Late-initialised in loadintad; reading it before that call throws.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        (activity as AppCompatActivity).supportActionBar?.setTitle("Premier League Quiz")

     val binding= DataBindingUtil.inflate<FragmentFinalresultBinding>(inflater,
             R.layout.fragment_finalresult,container,false)
        loadintad()

        binding.plyagain.setOnClickListener {
            // Loading runs in the background, so an early tap skips the ad and only logs.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }
            // Runs in both branches, so the user returns to the welcome screen whether or not an
            // ad was shown.
            view?.findNavController()?.navigate(finalresultDirections.actionFinalresultToWelcomeFragment())
        }

        // Needs the arguments bundle that the navigation action sets; a null bundle throws here.
        val args= finalresultArgs.fromBundle(arguments!!)
        // For example, numcorrect 7 and numquestions 10 display "You Scored 7 / 10".
        binding.textView.text = "You Scored "+ args.numcorrect.toString() + " / " + args.numquestions.toString()

        (activity as AppCompatActivity).supportActionBar?.setTitle("Premier League Quiz")


        return binding.root
    }


    private fun loadintad(){
        // A new ad object is built each time the view is created, tied to the current context.
        mInterstitialAd = InterstitialAd(context)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // Starts the request; isLoaded turns true only once it completes.
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }


}
