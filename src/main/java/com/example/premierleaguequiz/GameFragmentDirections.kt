// Written by hand in place of the class that Navigation's Safe Args plugin generates.
package com.example.premierleaguequiz

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Builds the navigation action that leaves the game screen carrying the question and
 * correct-answer counts.
 */
class GameFragmentDirections private constructor() {

    /**
     * Puts both counts in the Bundle under the same keys that finalresultArgs.fromBundle reads
     * back. A key renamed on only one side would read as 0.
     */
    private data class ActionGameFragmentToFinalresult2(val numquestions: Int, val numcorrect: Int) : NavDirections {

        override fun getActionId() = R.id.action_gameFragment_to_finalresult2

        override fun getArguments() = Bundle().apply {
            putInt("numquestions", numquestions)
            putInt("numcorrect", numcorrect)
        }
    }

    companion object {
        /**
         * The action class is private, so callers reach it only through this factory, typed as
         * NavDirections.
         */
        fun actionGameFragmentToFinalresult2(numquestions: Int, numcorrect: Int): NavDirections =
            ActionGameFragmentToFinalresult2(numquestions, numcorrect)
    }
}
