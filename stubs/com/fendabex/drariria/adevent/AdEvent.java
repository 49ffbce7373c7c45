// Stand-in for the Drariria ad SDK: the ad event that the Drariria facade hands out (no member is called).
package com.fendabex.drariria.adevent;

public interface AdEvent {
}
