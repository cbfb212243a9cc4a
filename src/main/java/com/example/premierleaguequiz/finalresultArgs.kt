// Written by hand in place of the class that Navigation's Safe Args plugin generates.
package com.example.premierleaguequiz

import android.os.Bundle
import androidx.navigation.NavArgs

data class finalresultArgs(val numquestions: Int, val numcorrect: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = finalresultArgs(bundle.getInt("numquestions"), bundle.getInt("numcorrect"))
    }
}
