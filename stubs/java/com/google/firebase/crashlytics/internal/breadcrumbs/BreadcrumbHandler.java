// Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler of Crashlytics (not
// served by a registry).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
