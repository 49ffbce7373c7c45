// Stands in for the unserved androidx.databinding runtime (databinding-runtime): the component handed to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
