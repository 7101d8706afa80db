/*
 * Declares the Hilt entry point for building view components; it has no members.
 */
package app.di;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
