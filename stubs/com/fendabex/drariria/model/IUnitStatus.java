// Stand-in for the rewarded-ad SDK's unit status callback (its core is absent from the source).
package com.fendabex.drariria.model;

public interface IUnitStatus {
    void onResult(String unitId, boolean available);
}
