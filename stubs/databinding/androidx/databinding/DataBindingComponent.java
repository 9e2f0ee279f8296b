// Stand-in for the data binding runtime (not served by any registry here): the component type that
// generated bindings pass around; this app's layouts use no component.
package androidx.databinding;

public interface DataBindingComponent {
}
