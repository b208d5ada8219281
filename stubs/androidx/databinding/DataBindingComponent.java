/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler writes
 * into the app when it is built (it is in no served artifact). The app's binding adapters are all
 * static, so the compiler would give it no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
