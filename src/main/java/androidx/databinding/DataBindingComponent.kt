// Written by hand in place of the interface that the Data Binding compiler generates; this app has
// no binding adapters, so it is empty.
package androidx.databinding

/**
 * Only passed through to getDataBinder, which ignores it.
 */
interface DataBindingComponent
