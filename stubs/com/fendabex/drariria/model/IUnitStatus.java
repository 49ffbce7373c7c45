// Stand-in for the Drariria ad SDK: the callback of Drariria.getUnitStatus (no member is called).
package com.fendabex.drariria.model;

public interface IUnitStatus {
}
