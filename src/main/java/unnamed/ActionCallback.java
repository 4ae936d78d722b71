/*
 * Callback contract with a single method that receives a HostActivity to act on.
 */
package unnamed;

public interface ActionCallback {
    void run(HostActivity hostActivity);
}
