/*
 * Hilt base for the application class. It builds the Dagger application component on demand and
 * runs member injection once in onCreate, before the superclass's onCreate.
 */
package com.example.android.pregnacytracker;

import androidx.annotation.CallSuper;

import app.di.ApplicationEntryPoint;

import com.priberio.mytools.AppAdmob;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_Application extends AppAdmob implements GeneratedComponentManager {
    public boolean injected = false;
    /**
     * ApplicationComponentManager calls this supplier on the first generatedComponent() request
     * and returns that same component on later calls.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerApplicationComponent.builder()
                            .applicationModule(new ApplicationContextModule((Application) Hilt_Application.this)).build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag limits injection to once per instance. It is set before inject runs, so a
        // repeated onCreate skips this block.
        if (!injected) {
            injected = true;
            ApplicationEntryPoint entryPoint = (ApplicationEntryPoint) generatedComponent();
            Application application = (Application) this;
            entryPoint.inject();
        }
        super.onCreate();
    }
    
}
