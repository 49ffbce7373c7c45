/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.prinorio.model;

public class BlankAd {
}
