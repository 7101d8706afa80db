/*
 * Entry point that HiltFragmentBase casts its generated component to for injection.
 */
package app.onboarding;

public interface FragmentInjector {
  void injectFragment(
      FragmentInjectable fragment);
}
