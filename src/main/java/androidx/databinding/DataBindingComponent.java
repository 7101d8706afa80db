package androidx.databinding;

/**
 * The binding component interface data binding expects in each app. This app's layouts use no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
