package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler would generate: no binding adapters
 * need instances, so it has no members.
 */
public interface DataBindingComponent {
}
