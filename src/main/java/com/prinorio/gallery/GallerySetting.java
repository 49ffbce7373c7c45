/*
 * Empty public class in the gallery package, with no fields or methods.
 */
package com.prinorio.gallery;

public class GallerySetting {
}
