// Written by hand in place of the class that the Data Binding compiler generates: DataBindingUtil
// creates it and asks it for the binding of each layout that it inflates or sets.
package androidx.databinding

import android.view.View
import com.example.premierleaguequiz.R
import com.example.premierleaguequiz.databinding.ActivityMainBinding
import com.example.premierleaguequiz.databinding.FragmentFinalresultBinding
import com.example.premierleaguequiz.databinding.FragmentGameBinding
import com.example.premierleaguequiz.databinding.FragmentWelcomeBinding

class DataBinderMapperImpl : DataBinderMapper() {

    /**
     * DataBindingUtil calls this for each layout it inflates or sets; null for any other layout id
     * means that layout gets no binding.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.activity_main -> ActivityMainBinding(view)
            R.layout.fragment_welcome -> FragmentWelcomeBinding(view)
            R.layout.fragment_game -> FragmentGameBinding(view)
            R.layout.fragment_finalresult -> FragmentFinalresultBinding(view)
            else -> null
        }

    /**
     * A layout with several root views never gets a binding here.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    /**
     * 0 means no layout matched the tag.
     */
    override fun getLayoutId(tag: String?) = 0

    override fun convertBrIdToString(id: Int): String? = null
}
