/*
 * Entry point that HiltFragmentLegacy casts its generated component to, injecting an
 * AddEventClickListener.
 */
package app.onboarding;

public interface LegacyFragmentInjector {
  void injectFragment(
      AddEventClickListener fragment);
}
