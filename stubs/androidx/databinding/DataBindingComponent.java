// Stand-in for the data-binding runtime's component type, which Maven Central does not serve.
package androidx.databinding;

public interface DataBindingComponent {
}
