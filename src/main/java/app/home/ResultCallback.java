/*
 * Declares onResult, which is handed a PostDetailFragment.
 */
package app.home;

public interface ResultCallback {
    void onResult(PostDetailFragment postDetailFragment);
}
