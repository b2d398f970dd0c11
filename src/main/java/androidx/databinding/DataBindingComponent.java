package androidx.databinding;

/**
 * Generated in the app module by the databinding compiler: one getter per binding adapter class
 * whose adapters are instance methods. The app's bindings call none, so it declares none.
 */
public interface DataBindingComponent {
}
