// Stand-in for the androidx.databinding.DataBindingComponent that the Android build generates (no instance binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
