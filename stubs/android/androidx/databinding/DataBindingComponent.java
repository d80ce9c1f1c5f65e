// Stand-in for the data binding runtime (androidx.databinding, not served): the component
// interface that the compiler generates; the app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
