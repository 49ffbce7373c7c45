package com.zenvitec.buzzad.benefit.pop;

/**
 * The pop module's build-constants class. PopInteractor and ServiceUtils look it up by name to tell
 * whether the pop module is in the app; nothing reads a constant of it.
 */
public final class BuildConfig {
}
