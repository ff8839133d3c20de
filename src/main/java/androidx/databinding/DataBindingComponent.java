package androidx.databinding;

/**
 * The app's data-binding component. Its binding adapters are all static, so it declares no getter;
 * the mappers hand it on, and it is null unless DataBindingUtil is given one.
 */
public interface DataBindingComponent {
}
