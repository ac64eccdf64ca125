/*
 * Stand-in for the DataBindingComponent interface that the data-binding compiler generates (the
 * compiler is not run here). It lists getters for binding adapters that are instance methods; the
 * bindings of this app call static adapters only, so it declares none and is passed on as null.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
