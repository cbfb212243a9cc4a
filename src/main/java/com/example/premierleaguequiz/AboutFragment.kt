package com.example.premierleaguequiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Says what the app is; opened from the welcome screen's About button.
 */
class AboutFragment : Fragment() {

    /**
     * Throws ClassCastException unless hosted by an AppCompatActivity; the title is set again on
     * each view creation.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.about)
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.fragment_about, container, false)
    }
}
