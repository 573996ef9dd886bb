// Stand-in for androidx.databinding.DataBindingComponent (AndroidX data binding runtime). The real
// library isn't served here; the app's bindings only pass it through.
package androidx.databinding;

public interface DataBindingComponent {
}
