/*
 * Builds fragment-level components. fragment() must supply a non-null fragment before build(),
 * which checks it and creates a component holding the application and activity components. Neither
 * the retained component passed to the constructor nor the fragment itself is stored in the built
 * component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class FragmentComponentBuilder
        implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final ApplicationComponentImpl applicationComponent;
    public final ActivityComponentImpl activityComponentImpl;
    public Fragment fragment;

    public FragmentComponentBuilder(ApplicationComponentImpl applicationComponent,
                                    ActivityRetainedComponentImpl activityRetainedComponent,
                                    ActivityComponentImpl activityComponentImpl) {
        this.applicationComponent = applicationComponent;
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        // Throws if fragment() was never called, even though the fragment is not used after this
        // check.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(applicationComponent, activityComponentImpl);
    }
}
