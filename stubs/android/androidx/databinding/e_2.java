// Stand-in for the data binding runtime: the shortened name of DataBindingUtil that some callers use.
package androidx.databinding;

public class e_2 extends DataBindingUtil {
}
