package androidx.databinding;

/**
 * Small stand-in for androidx.databinding's DataBindingComponent: this app's layouts use no
 * binding adapter instances, so it has no members.
 */
public interface DataBindingComponent {
}
