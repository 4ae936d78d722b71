/*
 * Listener callback that receives a failure together with its timestamp in milliseconds.
 */
package unnamed;

public interface ErrorListener extends BaseListener {

    void onFailure(long timestampMs, Throwable throwable);

}
