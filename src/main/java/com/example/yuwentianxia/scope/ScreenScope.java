package com.example.yuwentianxia.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the components that depend on the @Singleton AppComponent: Dagger lets a component
 * depend on a scoped one only when it has a scope of its own.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenScope {
}
