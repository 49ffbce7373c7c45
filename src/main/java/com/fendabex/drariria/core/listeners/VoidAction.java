/*
 * Callback with no arguments and no result, run through execute.
 */
package com.fendabex.drariria.core.listeners;

public interface VoidAction {
    void execute();
}
