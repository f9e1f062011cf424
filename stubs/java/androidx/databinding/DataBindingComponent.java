// Stands in for the androidx data binding runtime (not served by the registries here):
// androidx.databinding.DataBindingComponent. The app has no binding adapters, so it stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
