/* Stand-in for the androidx data-binding runtime (not served by any registry here): the marker
 * type for binding components. This app defines no binding adapters, so it stays empty. */
package androidx.databinding;

public interface DataBindingComponent {
}
