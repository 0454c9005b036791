/*
 * An empty base whose protected constructor lets only subclasses create instances.
 */
package com.teltaria.framework.manager;

/** Base of the static data managers (UserDataManager). */
public abstract class BaseDataManager {
    protected BaseDataManager() {
    }
}
