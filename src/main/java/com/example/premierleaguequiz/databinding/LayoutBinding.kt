// Written by hand, as the bindings below it are, in place of what the Data Binding compiler
// generates: the base of a layout's binding that has no binding expressions.
package com.example.premierleaguequiz.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * No binding component and no observed fields (the 0).
 */
abstract class LayoutBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {

    init {
        // Tags root with this binding so DataBindingUtil.getBinding can return it.
        setRootTag(root)
    }

    override fun executeBindings() {}

    override fun invalidateAll() {}

    /**
     * false makes executePendingBindings a no-op for these layouts.
     */
    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
