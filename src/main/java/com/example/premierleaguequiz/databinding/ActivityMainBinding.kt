// Written by hand in place of the binding that the Data Binding compiler generates.
package com.example.premierleaguequiz.databinding

import android.view.View

/**
 * No views or expressions; LayoutBinding tags the root so DataBindingUtil can find it.
 */
class ActivityMainBinding(root: View) : LayoutBinding(root)
