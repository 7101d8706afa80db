/*
 * Provides a builder that must receive an ApplicationContextModule before build(). build() then
 * creates the ApplicationComponentImpl with a fresh AppModule, so each build yields an independent
 * component.
 */
package com.example.android.pregnacytracker;

import app.di.ApplicationComponentImpl;
import app.modules.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Entry to the hand-written graph: builds the application component from the application context
 * module.
 */
public final class DaggerApplicationComponent {

    private DaggerApplicationComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationContextModule applicationModule) {
            // A null module throws NullPointerException here, at the call that passed it.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public ApplicationComponentImpl build() {
            // Calling build() before applicationModule() throws IllegalStateException naming the
            // missing module.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
            return new ApplicationComponentImpl(new AppModule(), applicationModule);
        }
    }
}
