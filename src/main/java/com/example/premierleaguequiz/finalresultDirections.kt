// Written by hand in place of the class that Navigation's Safe Args plugin generates.
package com.example.premierleaguequiz

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class finalresultDirections private constructor() {
    companion object {
        /**
         * Carries no arguments; only the action id, which must exist in the navigation graph.
         */
        fun actionFinalresultToWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_finalresult_to_welcomeFragment)
    }
}
