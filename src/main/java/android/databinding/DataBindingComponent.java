// Stands in for the interface the data binding compiler generates; no binding adapters need an instance here.
package android.databinding;

/**
 * Declares no members, so null or any instance fits parameters of this type.
 */
public interface DataBindingComponent {
}
