package androidx.databinding;

/**
 * Stand-in for the data binding runtime's component interface (the library is not served). The
 * app declares no binding adapters of its own, so the component has no members; it is only
 * handed from DataBindingUtil through ViewDataBinding to the mappers.
 */
public interface DataBindingComponent {
}
