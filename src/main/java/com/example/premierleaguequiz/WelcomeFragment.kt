/*
 * Shows the quiz's start screen by setting the action bar title, inflating the welcome layout
 * through data binding and wiring its two buttons to navigation actions that lead to the game
 * screen and the about screen. The host activity must be an AppCompatActivity, or the cast fails.
 */
package com.example.premierleaguequiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.example.premierleaguequiz.databinding.FragmentWelcomeBinding

/**
 * A simple [Fragment] subclass.
 */
class WelcomeFragment : Fragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        (activity as AppCompatActivity).supportActionBar?.setTitle("Premier League Quiz")

        // attachToRoot is false because the fragment manager, not this call, adds the returned
        // view to the container.
        val binding = DataBindingUtil.inflate<FragmentWelcomeBinding>(inflater, R.layout.fragment_welcome, container, false)

        // The listener finds the NavController from the clicked view when tapped, so no controller
        // is needed here.
        binding.playButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_welcomeFragment_to_gameFragment))
               binding.aboutButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_welcomeFragment_to_aboutFragment))

        (activity as AppCompatActivity).supportActionBar?.setTitle("Premier League Quiz")
        return binding.root
    }


}
