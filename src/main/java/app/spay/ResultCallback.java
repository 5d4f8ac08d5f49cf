/*
 * Callback interface that receives a single int result.
 */
package app.spay;

public interface ResultCallback {
    void onResult(int result);
}
