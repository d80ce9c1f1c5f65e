// Stand-in for the data binding runtime: the shortened name under which the binding classes
// take a DataBindingComponent.
package androidx.databinding;

public interface d_2 {
}
