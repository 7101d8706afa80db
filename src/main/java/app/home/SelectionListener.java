/*
 * Declares a callback type whose one method receives a PostDetailFragment2 and returns nothing.
 */
package app.home;

public interface SelectionListener {
  void onSelected(PostDetailFragment2 tag);
}
