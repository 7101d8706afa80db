/*
 * Builds service components. service() takes a required non-null service, and build() checks that
 * it was set before creating a component bound only to the application component; the service
 * itself is not passed on.
 */
package app.di;

import android.app.Service;

import dagger.internal.Preconditions;

public final class ServiceComponentBuilder
        implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public final ApplicationComponentImpl applicationComponent;
    public Service service;

    public ServiceComponentBuilder(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponentImpl build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(applicationComponent);
    }
}
