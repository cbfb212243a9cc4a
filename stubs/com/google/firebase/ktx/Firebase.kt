// Stand-in for Firebase, which is not served here: the entry point that the analytics extension hangs on.
package com.google.firebase.ktx

object Firebase
