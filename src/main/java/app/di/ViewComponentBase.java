package app.di;

import app.component.ComponentMarker;
import app.lifecycle.ViewComponents;

/**
 * Exposes the view-level entry point through the shared component marker.
 */
public abstract class ViewComponentBase implements ViewComponents.ViewEntryPoint, ComponentMarker {
}
