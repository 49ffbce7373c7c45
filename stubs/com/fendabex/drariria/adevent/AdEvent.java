// Stand-in for the rewarded-ad SDK's AdEvent (its core is absent from the source); the app runs no ad events.
package com.fendabex.drariria.adevent;

public interface AdEvent {
}
