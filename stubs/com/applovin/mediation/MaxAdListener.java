// Stand-in for the AppLovin MAX SDK: the app's ad listener type.
package com.applovin.mediation;

public interface MaxAdListener {
}
