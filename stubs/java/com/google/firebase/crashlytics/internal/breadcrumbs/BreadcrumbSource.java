// Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource of Crashlytics (not
// served by a registry).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler);
}
