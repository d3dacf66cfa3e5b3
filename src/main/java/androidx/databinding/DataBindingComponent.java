package androidx.databinding;

/**
 * What the data-binding plugin generates for an app without binding adapters that take a component:
 * an empty component interface, which the generated bindings and the runtime name.
 */
public interface DataBindingComponent {
}
