// Stand-in for the Taboola SDK: web page events.
package com.taboola.android.listeners;

public abstract class TBLWebListener {
}
