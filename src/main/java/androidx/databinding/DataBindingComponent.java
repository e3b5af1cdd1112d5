// Stands in for the data-binding compiler's DataBindingComponent: this app declares no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
