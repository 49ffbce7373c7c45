/*
 * Adds nothing to BaseAsyncTask; it runs the same fetch and listener callback.
 */
package com.prinorio.task;

public class PasswordCheckAsyncTask extends BaseAsyncTask {
}
