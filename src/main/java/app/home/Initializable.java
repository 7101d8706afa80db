/*
 * Contract whose initialize call finishes injection in BaseHiltBindingFragment.
 */
package app.home;

public interface Initializable {
    void initialize();
}
