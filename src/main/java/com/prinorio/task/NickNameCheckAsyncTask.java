/*
 * Inherits BaseAsyncTask unchanged: one URL fetch, with the text passed to the listener.
 */
package com.prinorio.task;

public class NickNameCheckAsyncTask extends BaseAsyncTask {
}
