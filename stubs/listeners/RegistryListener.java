// Plain declaration of a Glide-internal type named by the R8-merged AppNavigator (its encoder role; no app job reaches it).
package listeners;

public interface RegistryListener {
    void onStart();
}
