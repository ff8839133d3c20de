/*
 * Holds two empty nested types, and every constructor is private, so none of these types can be
 * instantiated from outside.
 */
package com.jalvavia.mytv.ui.login.connection;

public final class ComponentBuilders {

    public static final class ComponentBuilder {
        private ComponentBuilder() {
        }
    }

    public abstract static class ComponentBuilderBase {
        private ComponentBuilderBase() {
        }
    }

    private ComponentBuilders() {
    }
}
