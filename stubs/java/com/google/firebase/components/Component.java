// Stand-in for com.google.firebase.components.Component of firebase-components (not served by a
// registry): the type ComponentRegistrar lists.
package com.google.firebase.components;

/**
 * Empty; the SDK's Component has a builder, dependencies and a factory.
 */
public final class Component<T> {
}
