// Stand-in for the Unity Ads SDK (3.x monetization API): service errors.
package com.unity3d.services;

public class UnityServices {
    public enum UnityServicesError { INIT_SANITY_CHECK_FAIL, INVALID_ARGUMENT }
}
