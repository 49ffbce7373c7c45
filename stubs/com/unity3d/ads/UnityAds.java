// Stand-in for the Unity Ads SDK (3.x monetization API): how a shown ad finished.
package com.unity3d.ads;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }
}
