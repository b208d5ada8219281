package androidx.databinding;

/**
 * The data-binding component of the app, as the data-binding compiler writes it: the app's
 * binding adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
