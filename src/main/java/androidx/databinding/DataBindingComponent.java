package androidx.databinding;

/**
 * The app-level binding component; the app has no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
