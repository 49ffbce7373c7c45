// Stand-in for the rewarded-ad SDK's OptionSetter (its core is absent from the source); the app sets no options.
package com.fendabex.drariria;

public interface OptionSetter {
}
